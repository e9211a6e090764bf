package swipe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.layout2.SwipeToDismiss
import app.layout2.SwipeValue
import app.layout2.rememberSwipeState
import kotlinx.collections.immutable.toImmutableSet

/**
 * A row whose swipe reveals startContent (swiping towards the start edge) or endContent (towards
 * the end edge), on the first commit's app/layout2 SwipeToDismiss: a swipe past half the row's
 * width runs onStartSwipe or onEndSwipe. Nothing moves while isSwipeBlocked.
 */
@Composable
fun SwipeToRevealBox(
    modifier: Modifier,
    isStartSwipeEnabled: Boolean,
    isEndSwipeEnabled: Boolean,
    isSwipeBlocked: Boolean,
    onStartSwipe: () -> Unit,
    onEndSwipe: () -> Unit,
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val state = rememberSwipeState()
    // SwipeValue.End is the anchor towards the start edge (a negative offset), Start the one
    // towards the end edge.
    val directions = remember(isStartSwipeEnabled, isEndSwipeEnabled) {
        buildSet {
            if (isStartSwipeEnabled) add(SwipeValue.End)
            if (isEndSwipeEnabled) add(SwipeValue.Start)
        }.toImmutableSet()
    }
    SwipeToDismiss(
        modifier = modifier,
        state = state,
        enabled = !isSwipeBlocked,
        directions = directions,
        onEndToStartSwipe = onStartSwipe,
        onStartToEndSwipe = onEndSwipe,
        background = {
            val offset = state.anchoredState.offset
            if (offset < 0f) startContent() else if (offset > 0f) endContent()
        },
        content = { content() },
    )
}
