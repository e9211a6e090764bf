/*
 * Runs one of two state updates on the performance explanation view model as a coroutine body,
 * chosen by kind. invoke builds a fresh instance through create, bound to the given continuation,
 * and runs invokeSuspend on it at once. invokeSuspend reads the current
 * PerformanceExplanationState from the view model's StateFlow, builds a changed copy and writes it
 * back with setState. Nothing in the body suspends, so each run finishes within the invoke call.
 */
package app.action;

import kotlinx.coroutines.flow.StateFlow;

import app.state.FlowStateHolder;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * SuspendAction — Coroutine body for the performance explanation.
 *
 * <p>Kind 0: sets the noLongerShow flag unless it is already set.
 *
 * <p>Kind 1: moves the state to the page that follows the current one.
 */
public final class SuspendAction extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selects the update: 0 for the noLongerShow branch, any other value for the page step. create
     * keeps 0 and turns every other value into 1.
     */
    public final int kind;

    public final PerformanceExplanationViewModel viewModel;

    /**
     * The arity 2 given to SuspendLambda matches the two arguments that invoke casts to a scope
     * and a continuation.
     */
    public SuspendAction(PerformanceExplanationViewModel performanceExplanationViewModel, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = performanceExplanationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int t = kind;
        CoroutineScope obj3 = (CoroutineScope) obj;
        Continuation obj4 = (Continuation) obj2;
        switch (t) {
            case 0: {
                // Both branches do the same thing: a fresh copy bound to obj4 runs invokeSuspend
                // with Unit. invoke returns Unit whatever that call returns.
                SuspendAction action = (SuspendAction) create(obj3, obj4);
                Unit unitValue = Unit.INSTANCE;
                action.invokeSuspend(unitValue);
                return unitValue;
            }

            default: {
                SuspendAction action = (SuspendAction) create(obj3, obj4);
                Unit unitValue = Unit.INSTANCE;
                action.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        int t = kind;
        switch (t) {
            case 0:
                return new SuspendAction(viewModel, completion, 0);
            default:
                return new SuspendAction(viewModel, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object oResult) {
        int t = kind;
        Object oResult2 = oResult;
        switch (t) {
            case 0:
                rd.a.f(oResult2);
                FlowStateHolder viewModel = this.viewModel;
                StateFlow stateFlow = viewModel.getState();
                PerformanceExplanationState currentState = ((PerformanceExplanationState) stateFlow.getValue());

                // When the flag is already set nothing is written, so repeated runs leave the
                // state as it is. The value is read again before the copy is made.
                if (!currentState.noLongerShow) {
                    PerformanceExplanationState currentState2 = ((PerformanceExplanationState) viewModel.getState().getValue());
                    PerformanceExplanationState newState = PerformanceExplanationState.copy(currentState2, null, true, false, 5);
                    viewModel.setState(newState);
                }
                return Unit.INSTANCE;

            default:
                rd.a.f(oResult2);
                FlowStateHolder mViewModel = this.viewModel;
                StateFlow stateFlow2 = mViewModel.getState();
                // The ordinal comes from one read of the state value, and the copy is built from a
                // separate, second read.
                StateFlow sc = mViewModel.getState();

                int ordinal = ((PerformanceExplanationState) stateFlow2.getValue()).item.ordinal();
                PerformanceExplanationState nextState;
                // The current page's ordinal picks the next page: 0 gives AFTER_FIRST, 1 gives
                // AFTER_SECOND, 2 gives AFTER_THIRD and 3 gives AFTER_FOURTH. For example, an item
                // at ordinal 2 moves to AFTER_THIRD. Any other ordinal throws
                // NoWhenBranchMatchedException before setState, so the state stays unchanged.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw new NoWhenBranchMatchedException();
                            }
                            nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_FOURTH, false, false, 6);
                        } else {
                            nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_THIRD, false, false, 6);
                        }
                    } else {
                        nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_SECOND, false, false, 6);
                    }
                } else {
                    nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_FIRST, false, false, 6);
                }
                mViewModel.setState(nextState);
                return Unit.INSTANCE;
        }
    }
}
