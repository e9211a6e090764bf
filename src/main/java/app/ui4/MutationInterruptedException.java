/*
 * Cancellation exception that MutatorMutex uses as the cause when a running mutation's job is
 * displaced; only the message reaches the superclass.
 */
package app.ui4;

public final class MutationInterruptedException extends androidx.compose.foundation.internal.PlatformOptimizedCancellationException {
    public MutationInterruptedException(final String str, final int i) {
        super(str);
    }
}
