package swipe

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import swipetodismiss.SwipeDirection
import swipetodismiss.SwipeToDismissContainer
import swipetodismiss.SwipeToDismissState

/**
 * A row whose swipe reveals startContent (swiping towards the start edge) or endContent (towards
 * the end edge). A swipe past its threshold, a fraction of the row's width, runs onStartSwipe or
 * onEndSwipe. Nothing moves while isSwipeBlocked.
 */
@Composable
fun SwipeToRevealBox(
    modifier: Modifier,
    isStartSwipeEnabled: Boolean,
    isEndSwipeEnabled: Boolean,
    isSwipeBlocked: Boolean,
    startThreshold: Float,
    endThreshold: Float,
    onStartSwipe: () -> Unit,
    onEndSwipe: () -> Unit,
    startContent: @Composable () -> Unit,
    endContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val holder = remember { arrayOfNulls<SwipeToDismissBoxState>(1) }
    val box = rememberSwipeToDismissBoxState(
        positionalThreshold = { distance ->
            distance * if (holder[0]?.dismissDirection == SwipeToDismissBoxValue.EndToStart) startThreshold else endThreshold
        },
    )
    holder[0] = box
    val state = remember(box) { SwipeToDismissState(box) }
    val directions = buildSet {
        if (isStartSwipeEnabled) add(SwipeDirection.Start)
        if (isEndSwipeEnabled) add(SwipeDirection.End)
    }
    SwipeToDismissContainer(
        modifier = modifier,
        state = state,
        enabled = !isSwipeBlocked,
        directions = directions,
        onDismissToStart = onStartSwipe,
        onDismissToEnd = onEndSwipe,
        background = {
            when (state.direction) {
                SwipeDirection.Start -> startContent()
                SwipeDirection.End -> endContent()
                else -> Unit
            }
        },
        content = content,
    )
}
