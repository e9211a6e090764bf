/*
 * Platform cancellation exception subclass that carries only the fixed message "Anchored drag
 * finished".
 */
package app.motion2;

public final class AnchoredDragFinished extends androidx.compose.foundation.internal.PlatformOptimizedCancellationException {

    public AnchoredDragFinished() {
        super("Anchored drag finished");
    }
}
