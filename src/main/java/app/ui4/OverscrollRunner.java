/*
 * Suspend lambda over a SettingsController whose mode picks one half of a press interaction pair.
 * Mode 0 creates a y.f_2 when none is recorded, hands a StateMachineLambda of kind 14 carrying it
 * to xe.b0_2.w, and stores it in pressInteraction. Any other mode wraps the recorded interaction
 * in a y.g_2, hands kind 15 to xe.b0_2.w, and clears pressInteraction. invokeSuspend returns Unit
 * directly in both modes.
 */
package app.ui4;

import app.swipe.StateMachineLambda;

import ge.Function2;

import rd.ResultKt;
import rd.Unit;

import vd.Continuation;

import xd.SuspendLambda;

import xe.CoroutineScope;

public final class OverscrollRunner extends SuspendLambda implements Function2 {
    public final SettingsController node;
    public final int mode;

    public OverscrollRunner(SettingsController settingsController, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.node = settingsController;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int i = this.mode;
        switch (i) {
            case 0: {
                ResultKt.throwOnFailure(object);
                SettingsController controller = this.node;

                // Once an interaction is recorded, repeat mode-0 runs do nothing, so at most one
                // interaction is held at a time.
                if (controller.pressInteraction == null) {
                    y.f_2 interaction = new y.f_2();
                    y.i_2 source = controller.interactionSource;
                    if (source != null) {
                        StateMachineLambda emitBlock = new StateMachineLambda(source, interaction, (Continuation) null, 14);
                        xe.b0_2.w(controller.A0(), null, emitBlock, 3);
                    }
                    // Recorded even when interactionSource is null, so a later mode-1 run still
                    // clears it.
                    controller.pressInteraction = interaction;
                }

                return Unit.INSTANCE;
            }

            default: {
                ResultKt.throwOnFailure(object);
                y.f_2 interaction = this.node.pressInteraction;
                // With no recorded interaction, this mode does nothing.
                if (interaction != null) {
                    y.g_2 release = new y.g_2(interaction);
                    y.i_2 source = this.node.interactionSource;

                    if (source != null) {
                        final StateMachineLambda emitBlock = new StateMachineLambda(source, release, (Continuation) null, 15);
                        xe.b0_2.w(this.node.A0(), null, emitBlock, 3);
                    }
                    this.node.pressInteraction = null;

                }
                return Unit.INSTANCE;
            }
        }

    }

    @Override
    public final Object invoke(Object receiver, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        // Both branches do the same thing; the mode travels through create.
        switch (mode) {
            case 0:
                return ((OverscrollRunner) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((OverscrollRunner) create(coroutineScope, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        Continuation runner;
        // Any non-zero mode becomes 1 in the copy, which takes the same branch in invokeSuspend.
        switch (this.mode) {
            case 0:
                runner = new OverscrollRunner(this.node, continuation, 0);
                return runner;
            default:
                runner = new OverscrollRunner(this.node, continuation, 1);
                return runner;
        }
    }
}
