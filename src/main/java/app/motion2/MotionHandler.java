package app.motion2;

/**
 * Contract for running a drag block at a given MutatePriority, suspending through the passed
 * continuation.
 */
public interface MotionHandler {
    Object drag(androidx.compose.foundation.MutatePriority mutatorScope, kotlin.jvm.functions.Function2 composableContent, kotlin.coroutines.Continuation continuation);
}
