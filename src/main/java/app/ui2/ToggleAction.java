/*
 * Runs one of two click behaviours chosen by kind. Kind 0 invokes target when flag is true and
 * callback otherwise. Kind 1 calls startUpdate on the activity's update manager and then calls
 * scheduleUpdate on the SwipeableController.
 */
package app.ui2;

import app.host.ActivityHost;
import app.search3.SwipeableController;

import ru.selvorio.MainActivity;

public final class ToggleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object callback;

    /**
     * Sets kind 1; target must be a MainActivity at runtime, since invoke casts it to one.
     */
    public ToggleAction(ActivityHost target, boolean flag, SwipeableController callback) {
        this.kind = 1;
        this.target = target;
        this.flag = flag;
        this.callback = callback;
    }

    public ToggleAction(boolean flag, kotlin.jvm.functions.Function0 target, kotlin.jvm.functions.Function0 callback) {
        this.kind = 0;
        this.flag = flag;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function0 target = (kotlin.jvm.functions.Function0) this.target;
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) this.callback;
                if (!this.flag) {
                    callback.invoke();
                } else {
                    target.invoke();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                ActivityHost target = (ActivityHost) this.target;
                SwipeableController callback = (SwipeableController) this.callback;
                // A flag of true gives mode 0, and a flag of false gives mode 1.
                int mode = !this.flag ? 1 : 0;

                MainActivity activity = (MainActivity) target;
                activity.getUpdateHandler().getAppUpdateManager().startUpdate(activity, mode);
                // Runs only after startUpdate returns, so scheduling always follows the start
                // request.
                callback.scheduleUpdate();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
