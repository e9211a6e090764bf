/*
 * Runs one state change for a view model as a two-argument suspend lambda. invoke gets a fresh
 * copy from create, bound to the given continuation, runs invokeSuspend on it at once and returns
 * Unit. create copies subject and enabled into a new instance of the same kind. invokeSuspend
 * applies enabled: kinds 0, 2, 3 and the default copy the view model's current state with enabled
 * placed into one argument and publish the result. Kind 1 navigates instead, to the main root
 * destination when enabled is true and to a new CityDestination otherwise.
 */
package app.search2;

import app.cities.OnBoardingViewModel;

import app.filter.FilterState;
import app.filter.OfferViewModel;

import app.navigation4.CityDestination;
import app.navigation4.MainRootDestination;

import app.update.AppUpdateViewModel;
import app.update.UpdateState;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function2;

import lang.Checks;
import lang.UnitValue;

import app.viewmodel.SearchState;

/**
 * One continuation serves five view models. kind picks the subject type used by create and
 * execute: 0 SearchViewModel, 1 OnBoardingViewModel, 2 AppUpdateViewModel, 3 OfferViewModel, and
 * any other value the main view model (app.viewmodel.SearchViewModel).
 */
public final class StateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The runtime type must match kind, or the casts in create and invokeSuspend throw
     * ClassCastException.
     */
    public final Object subject;
    public final boolean enabled;
    public final int kind;

    /**
     * General constructor; kind 1 uses the boolean-first constructor at the end of the class
     * instead.
     */
    public StateEffect(Object subject, boolean enabled, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object block, Object context) {

        // invokeSuspend's return value is dropped and Unit is returned, so this lambda never
        // reports suspension to its caller.
        switch (kind) {
            case 0:
                ((StateEffect) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((StateEffect) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 2:
                ((StateEffect) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 3:
                ((StateEffect) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
        ((StateEffect) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object specification, Continuation context) {
        // subject is cast to the kind's view model type here, so a mismatched subject fails when
        // the copy is created, before any state is read.
        switch (kind) {
            case 0:
                return new StateEffect((SearchViewModel) subject, enabled, context, 0);
            case 1:
                // Kind 1 goes through the constructor that sets kind to 1 itself.
                return new StateEffect(enabled, (OnBoardingViewModel) subject, context);
            case 2:
                return new StateEffect((AppUpdateViewModel) subject, enabled, context, 2);
            case 3:
                return new StateEffect((OfferViewModel) subject, enabled, context, 3);
        }
        // Any kind outside 0 to 3 is stored as 4 in the copy.
        return new StateEffect((app.viewmodel.SearchViewModel) subject, enabled, context, 4);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = UnitValue.INSTANCE;
        boolean enabled = this.enabled;

        switch (kind) {
            case 0:
                // Each branch calls Checks.checkResult on the resumed result before it touches any
                // state.
                Checks.checkResult(result);
                SearchViewModel stateInsert = (SearchViewModel) this.subject;
                // Builds the next SettingsScreenState from the current value with this.enabled as
                // the fifth argument, counting the current state; the other arguments and the
                // trailing 8183 go to copy unchanged.
                stateInsert.setState(SettingsScreenState.copy((SettingsScreenState) stateInsert.getMutableState().getValue(), false, null, null, this.enabled, false, false, null, null, null, 0, null, null, 8183));
                return unit;
            case 1:
                OnBoardingViewModel insertBlock = (OnBoardingViewModel) this.subject;
                Checks.checkResult(result);
                // true sends MainRootDestination; false sends a new CityDestination built from
                // null and 3.
                if (enabled) {
                    insertBlock.getNavigationManager().sendCommand(MainRootDestination.INSTANCE);
                    return unit;
                } else {
                    insertBlock.getNavigationManager().sendCommand(new CityDestination(null, 3));
                    return unit;
                }
            case 2:
                Checks.checkResult(result);
                AppUpdateViewModel containerInsert1 = (AppUpdateViewModel) this.subject;
                // enabled is the third argument of UpdateState.copy, counting the current state,
                // after a null; the trailing 1 is passed through.
                containerInsert1.setState(UpdateState.copy((UpdateState) containerInsert1.getState().getValue(), null, enabled, 1));
                return unit;
            case 3:
                Checks.checkResult(result);
                OfferViewModel offerViewModel = (OfferViewModel) this.subject;
                // enabled is the sixth argument of FilterState.copy, counting the current state;
                // 239 is passed as the last argument.
                FilterState containerInsert = FilterState.copy((FilterState) offerViewModel.getState().getValue(), false, null, null, null, this.enabled, false, null, null, 239);
                // The new FilterState is handed to update before updateValidity is called.
                offerViewModel.update(containerInsert);
                offerViewModel.updateValidity();
                return unit;
        }
        Checks.checkResult(result);
        app.viewmodel.SearchViewModel screenViewModel = (app.viewmodel.SearchViewModel) this.subject;
        ImmutableList entries = app.viewmodel.SearchViewModel.SAMPLE_QUERIES;
        // enabled is the third argument of SearchState.copy, counting the current state; 125 is
        // passed as the last argument.
        screenViewModel.setState(SearchState.copy((SearchState) screenViewModel.getMutableState().getValue(), null, this.enabled, false, null, null, null, 125));
        return unit;
    }

    /**
     * Constructor used for kind 1 only; it takes enabled first and fixes kind to 1.
     */
    public StateEffect(boolean enabled, OnBoardingViewModel subject, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.enabled = enabled;
        this.subject = subject;
    }
}
