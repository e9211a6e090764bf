package widgets;

import android.view.View;

/**
 * Closes on a tap of its view once attached; StateUpdate kind 2 attaches it (written from that caller).
 */
public class CloseGestureDetector {
    private final View view;
    private final Runnable onClose;

    public CloseGestureDetector(View view, Runnable onClose) {
        this.view = view;
        this.onClose = onClose;
    }

    public static void attach(CloseGestureDetector detector) {
        detector.view.setOnClickListener(v -> detector.onClose.run());
    }
}
