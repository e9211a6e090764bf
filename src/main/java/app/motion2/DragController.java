package app.motion2;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Foundation's ScrollableState in the form DragState (a copy of its DefaultScrollableState)
 * implements it: whether a drag runs, a drag block under a mutex priority, and a raw delta.
 */
public interface DragController {
    boolean isDragging();

    Object drag(MutatePriority priority, Function2<Object, Object, Object> block, Continuation<Object> completion);

    float dispatchDelta(float delta);
}
