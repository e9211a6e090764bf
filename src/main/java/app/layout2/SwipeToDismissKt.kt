/*
 * Shows content in a row that can be dragged sideways over a background, and ties the drag state
 * from SwipeState to the two swipe callbacks. The composable measures its width, sets anchors from
 * it (center plus one at each allowed edge) and shifts the content by the current drag offset.
 * When the content lands on a new anchor, a coroutine runs settle, which calls the matching
 * callback and animates back to center. rememberSwipeState supplies the state that must be passed
 * in.
 */
package app.layout2

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.AnchoredDraggableDefaults
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@Composable
fun SwipeToDismiss(
    modifier: Modifier = Modifier,
    state: SwipeState,
    /**
     * Whether or not swipe-to-dismiss is enabled.
     */
    enabled: Boolean,
    directions: ImmutableSet<SwipeValue>,
    onEndToStartSwipe: () -> Unit,
    onStartToEndSwipe: () -> Unit,
    background: @Composable RowScope.() -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        val scope = rememberCoroutineScope()
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl

        val width = constraints.maxWidth.toFloat()

        // React to the content settling on an anchor
        LaunchedEffect(state.anchoredState.currentValue) {
            // This runs in the remembered scope, not the effect's own, so the settle job is not
            // cancelled when currentValue changes again, as it does when settleToCenter brings the
            // content back to Center.
            scope.launch { state.settle(onEndToStartSwipe, onStartToEndSwipe) }
        }

        // Keep the anchors in sync with the available width and the allowed directions
        SideEffect {
            state.anchoredState.updateAnchors(
                DraggableAnchors {
                    SwipeValue.Center at 0f
                    // With a width of 1080 px, End sits at -1080 and Start at 1080. A direction
                    // left out of directions gets no anchor, so the content cannot settle on that
                    // side.
                    if (SwipeValue.End in directions) SwipeValue.End at -width
                    if (SwipeValue.Start in directions) SwipeValue.Start at width
                },
            )
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The background fills the whole box behind the content and shows as the content
            // slides away.
            Row(modifier = Modifier.matchParentSize()) {
                background()
            }

            // The offset is read inside the placement lambda, so dragging moves the row without
            // recomposing it. The threshold is half the distance: on a 1080 px width, a release
            // past 540 px settles on the far anchor.
            Row(
                modifier =
                    Modifier
                        .offset { IntOffset(state.anchoredState.requireOffset().roundToInt(), 0) }
                        .anchoredDraggable(
                            state = state.anchoredState,
                            reverseDirection = isRtl,
                            orientation = Orientation.Horizontal,
                            enabled = enabled,
                            flingBehavior =
                                AnchoredDraggableDefaults.flingBehavior(
                                    state = state.anchoredState,
                                    positionalThreshold = remember { { totalDistance: Float -> totalDistance * 0.5f } },
                                    animationSpec = tween(175),
                                ),
                        ),
            ) {
                content()
            }
        }
    }
}

@Composable
fun rememberSwipeState() =
    remember {
        // remember has no keys, so the same state lasts across recompositions.
        SwipeState()
    }
