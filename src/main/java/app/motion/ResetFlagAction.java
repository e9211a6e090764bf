/*
 * Callback that clears the flag on its ResetTarget and returns Unit. Both mode branches do the
 * same thing, so the mode never changes the outcome.
 */
package app.motion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int mode;
    public final ResetTarget owner;

    public ResetFlagAction(int i, ResetTarget resetTarget) {
        this.mode = i;
        this.owner = resetTarget;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.flag = false;
                break;
            default:
                this.owner.flag = false;
                break;
        }
        return Unit.INSTANCE;
    }
}
