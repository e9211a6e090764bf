/*
 * Runs an action on the main thread after a view's first draw, then detaches. Removal is handed to
 * a GlobalLayoutUnsubscriber, and the action is posted at the front of the main looper's queue.
 */
package app.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;


import java.util.concurrent.atomic.AtomicReference;

public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;
    public final Runnable action;

    public OneShotDrawListener(View view, Runnable action) {
        viewRef = new AtomicReference<>(view);
        this.action = action;
    }

    @Override
    public void onDraw() {
        // getAndSet(null) lets only the first onDraw see the view, even if draws repeat before the
        // listener is removed.
        View view = viewRef.getAndSet(null);

        if (view == null) {
            return;
        }

        view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutUnsubscriber(this, view));

        handler.postAtFrontOfQueue(action);
    }
}
