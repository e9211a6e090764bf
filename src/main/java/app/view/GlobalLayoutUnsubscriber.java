/*
 * On the next global layout, removes the stored draw listener from the view's current
 * ViewTreeObserver. This lets OneShotDrawListener detach itself outside its own onDraw callback,
 * where Android does not allow removing draw listeners.
 */
package app.view;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutUnsubscriber implements ViewTreeObserver.OnGlobalLayoutListener {

    public final OneShotDrawListener drawListener;

    public final View view;

    public GlobalLayoutUnsubscriber(OneShotDrawListener drawListener, View view) {
        this.drawListener = drawListener;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        view.getViewTreeObserver().removeOnDrawListener(drawListener);
    }
}
