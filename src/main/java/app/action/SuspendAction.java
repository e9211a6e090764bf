package app.action;

import app.background.b1_2;

import app.state.FlowStateHolder;

import com.google.android.gms.internal.measurement.p6_2;

import rd.a0_2;

import xd.i_2;

import ge.e_2;

import xe.y_2;

/**
 * SuspendAction — Coroutine body for the performance explanation.
 *
 * <p>Kind 0: sets the noLongerShow flag unless it is already set.
 *
 * <p>Kind 1: moves the state to the page that follows the current one.
 */
public final class SuspendAction extends i_2 implements e_2 {

    public final int kind;

    public final PerformanceExplanationViewModel viewModel;

    public SuspendAction(PerformanceExplanationViewModel performanceExplanationViewModel, vd.c_2 completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.viewModel = performanceExplanationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh action through l and runs n once with Unit. The result is always Unit
        // and never a suspension.
        int t = kind;
        y_2 obj3 = (y_2) obj;
        vd.c_2 obj4 = (vd.c_2) obj2;
        switch (t) {
            case 0: {
                SuspendAction action = (SuspendAction) l(obj3, obj4);
                a0_2 unitValue = a0_2.a;
                action.n(unitValue);
                return unitValue;
            }

            default: {
                SuspendAction action = (SuspendAction) l(obj3, obj4);
                a0_2 unitValue = a0_2.a;
                action.n(unitValue);
                return unitValue;
            }
        }
    }

    @Override
    public final vd.c_2 l(Object obj, vd.c_2 completion) {
        // The copy keeps the kind, so l and n stay on the same branch.
        int t = kind;
        switch (t) {
            case 0:
                return new SuspendAction(viewModel, completion, 0);
            default:
                return new SuspendAction(viewModel, completion, 1);
        }
    }

    @Override
    public final Object n(Object oResult) {
        int t = kind;
        Object oResult2 = oResult;
        switch (t) {
            case 0:
                rd.a.f(oResult2);
                FlowStateHolder viewModel = this.viewModel;
                b1_2 stateFlow = viewModel.state;
                PerformanceExplanationState currentState = ((PerformanceExplanationState) stateFlow.getValue());

                // The flag is written only once, and when it is already set the state is left
                // alone.
                if (!currentState.noLongerShow) {
                    PerformanceExplanationState currentState2 = ((PerformanceExplanationState) viewModel.state.getValue());
                    PerformanceExplanationState newState = PerformanceExplanationState.copy(currentState2, null, true, false, 5);
                    viewModel.setState(newState);
                }
                return a0_2.a;

            default:
                rd.a.f(oResult2);
                FlowStateHolder mViewModel = this.viewModel;
                b1_2 stateFlow2 = mViewModel.state;
                // sc and stateFlow2 refer to the same state holder.
                b1_2 sc = mViewModel.state;

                // Ordinals 0 to 3 move to AFTER_FIRST through AFTER_FOURTH respectively.
                int ordinal = ((PerformanceExplanationState) stateFlow2.getValue()).item.ordinal();
                PerformanceExplanationState nextState;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                // Any ordinal above 3 throws p6_2, so a new page value needs its
                                // own branch.
                                throw new p6_2();
                            }
                            nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_FOURTH, false, false, 6);
                        } else {
                            nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_THIRD, false, false, 4);
                        }
                    } else {
                        nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_SECOND, false, false, 6);
                    }
                } else {
                    nextState = PerformanceExplanationState.copy((PerformanceExplanationState) sc.getValue(), ExplanationPage.AFTER_FIRST, false, false, 6);
                }
                // The next state is always built from a fresh read of the state rather than from
                // the snapshot used for the ordinal.
                mViewModel.setState(nextState);
                return a0_2.a;
        }
    }
}
