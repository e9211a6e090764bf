package app.motion2;

/**
 * Carries the fixed message "Anchored drag finished" and no other state.
 */
public final class AnchoredDragFinished extends m1.k_2 {

    public AnchoredDragFinished() {
        super("Anchored drag finished", 2);
    }
}
