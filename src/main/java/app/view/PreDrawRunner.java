/*
 * Runs two actions on the main thread just before a view's first draw, then stops listening.
 */
package app.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;


import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawRunner implements ViewTreeObserver.OnPreDrawListener {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;
    public final Runnable action;
    public final Runnable postAction;

    public PreDrawRunner(View target, Runnable action, Runnable postAction) {
        this.viewRef = new AtomicReference<>(target);
        this.action = action;
        this.postAction = postAction;
    }

    @Override
    public boolean onPreDraw() {
        View view = viewRef.getAndSet(null);

        // Only the first call finds the view; any later call before removal takes effect just lets
        // drawing continue.
        if (view == null) {
            return true;
        }

        view.getViewTreeObserver().removeOnPreDrawListener(this);

        // action goes to the back of the main queue but postAction goes to the front, so
        // postAction runs first even though it is posted second.
        handler.post(action);

        handler.postAtFrontOfQueue(postAction);

        // Returning true lets the current draw go ahead.
        return true;
    }
}
