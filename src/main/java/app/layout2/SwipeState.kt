package app.layout2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import kotlinx.coroutines.delay

/**
 * State for [SwipeToDismiss]. Maintains the swipe position of the widget.
 */
class SwipeState internal constructor() {
    /**
     * How far the content has travelled towards the end-to-start anchor.
     */
    internal val endToStartProgress by derivedStateOf {
        anchoredState.progress(SwipeValue.Center, SwipeValue.End)
    }

    /**
     * How far the content has travelled towards the start-to-end anchor.
     */
    internal val startToEndProgress by derivedStateOf {
        anchoredState.progress(SwipeValue.Center, SwipeValue.Start)
    }

    /**
     * The progress properties above refer to this before it is declared, which works because
     * derivedStateOf runs its block only when first read.
     */
    val anchoredState = AnchoredDraggableState(initialValue = SwipeValue.Center)

    /**
     * The progress towards whichever side the content is being swiped to.
     */
    internal val dismissProgress by derivedStateOf { maxOf(endToStartProgress, startToEndProgress) }

    /**
     * Follows targetValue, so it names the anchor being approached during a drag or animation, not
     * the one settled on.
     */
    val anchor: SwipeValue by derivedStateOf { anchoredState.targetValue }

    /**
     * Whether the content currently rests on one of the dismiss anchors.
     */
    internal val isDismissed by derivedStateOf { anchoredState.currentValue != SwipeValue.Center }

    /**
     * Runs the callback for the side the content settled on, waits until it has fully
     * reached that side and then brings it back to the center.
     */
    suspend fun settle(
        onEndToStartSwipe: () -> Unit,
        onStartToEndSwipe: () -> Unit,
    ) {
        // Center needs nothing, so the run that follows returning to Center does nothing.
        when (anchoredState.currentValue) {
            SwipeValue.End -> {
                onEndToStartSwipe()
                // Polls every 175 ms until the progress reads exactly 1f, then sends the content
                // back.
                while (endToStartProgress != 1f) {
                    delay(175)
                }
                settleToCenter()
            }
            SwipeValue.Start -> {
                onStartToEndSwipe()
                while (startToEndProgress != 1f) {
                    delay(175)
                }
                settleToCenter()
            }
            else -> Unit
        }
    }

    suspend fun settleToCenter() {
        anchoredState.animateTo(SwipeValue.Center, tween(175))
    }
}
