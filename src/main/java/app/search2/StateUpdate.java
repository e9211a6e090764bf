/*
 * A two-argument suspend lambda with behaviour picked by kind, storing a flag, a subject and a
 * data object. Kind 0 writes the flag and a map of grouped sites into a SearchViewModel's settings
 * state. Kind 1, when the flag is false, refreshes a CurrentTimeView and deactivates its
 * controller if it has one. Any other kind, when the flag is true, activates an optional
 * controller and attaches a CloseGestureDetector. invoke makes a fresh copy through create and
 * runs it at once.
 */
package app.search2;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import control.Controller;
import control.DefaultController;

import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableMap;

import lang.Checks;
import lang.UnitValue;

import widgets.CloseGestureDetector;
import widgets.CurrentTimeView;

public final class StateUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * subject and data change meaning with kind: kind 0 uses a SearchViewModel and an
     * ImmutableMap, kind 1 a CurrentTimeView and a Controller, other kinds a Controller and a
     * CloseGestureDetector.
     */
    public final Object data;
    public final int kind;
    public final Object subject;
    public final boolean flag;

    /**
     * Kind 0 constructor, which StateMapper uses for the grouped sites.
     */
    public StateUpdate(SearchViewModel subject, boolean flag, ImmutableMap data, Continuation continuation) {
        super(2, continuation);
        this.kind = 0;
        this.subject = subject;
        this.flag = flag;
        this.data = data;
    }

    @Override
    public final Object invoke(Object block, Object context) {

        // invokeSuspend's result is dropped and Unit returned, so no suspension is reported
        // upward.
        switch (kind) {
            case 0:
                ((StateUpdate) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            case 1:
                ((StateUpdate) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
        }
        ((StateUpdate) create((CoroutineScope) block, (Continuation) context)).invokeSuspend(UnitValue.INSTANCE);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Continuation create(Object specification, Continuation context) {
        switch (kind) {
            case 0:
                return new StateUpdate((SearchViewModel) this.subject, this.flag, (ImmutableMap) this.data, context);
            case 1:
                return new StateUpdate(this.flag, (CurrentTimeView) subject, (Controller) data, context, 1);
        }
        // Any kind other than 0 and 1 is copied as kind 2.
        return new StateUpdate(this.flag, (Controller) subject, (CloseGestureDetector) data, context, 2);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                Checks.checkResult(result);

                SearchViewModel viewModel = (SearchViewModel) subject;
                SettingsScreenState value = (SettingsScreenState) viewModel.getMutableState().getValue();
                ImmutableMap groups = (ImmutableMap) data;
                // flag is the sixth argument of copy and groups the thirteenth, counting the
                // current state; 4079 is passed as the last argument.
                viewModel.setState(SettingsScreenState.copy(value, false, null, null, false, this.flag, false, null, null, null, 0, null, groups, 4079));
                return UnitValue.INSTANCE;
            case 1:
                Checks.checkResult(result);
                // Kind 1 does nothing when flag is true.
                if (!flag) {
                    CurrentTimeView.refresh((CurrentTimeView) subject);
                    Controller controller = (Controller) this.data;
                    // A null controller is skipped; the view is refreshed regardless.
                    if (controller != null) {
                        ((DefaultController) controller).deactivate();
                    }
                }

                return UnitValue.INSTANCE;
        }
        Checks.checkResult(result);
        // The default kind does nothing when flag is false.
        if (flag) {
            Controller controller = (Controller) this.subject;
            if (controller != null) {
                ((DefaultController) controller).activate();
            }
            // attach runs whenever flag is true, even when no controller was activated.
            CloseGestureDetector.attach((CloseGestureDetector) data);
        }

        return UnitValue.INSTANCE;
    }

    public StateUpdate(boolean flag, Object subject, Object data, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.flag = flag;
        this.subject = subject;
        this.data = data;
    }
}
