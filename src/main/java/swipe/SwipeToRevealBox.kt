package swipe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.layout2.SwipeToDismiss
import app.ui.decor.AppSwipeContent
import app.layout2.SwipeValue
import app.layout2.rememberSwipeState
import kotlinx.collections.immutable.toImmutableSet

/**
 * A row whose swipe reveals startContent (swiping towards the start edge) or endContent (towards
 * the end edge), on the first commit's app/layout2 SwipeToDismiss: a swipe past half the row's
 * width runs onStartSwipe or onEndSwipe. Nothing moves while isSwipeBlocked. content (compiled
 * form, as DragAnchorContent) gets whether the row is off centre and the side being swiped: Start
 * for the start swipe (towards the start edge), End for the end swipe.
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
    content: (Boolean, SwipeValue, Composer, Int) -> Unit,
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
        // The first commit's app.ui.decor.AppSwipeContent draws the revealed side by the anchor
        // being approached: its Start (a positive offset) is this box's end side, its End the start side.
        background = {
            val revealed = AppSwipeContent(state, isEndSwipeEnabled, endContent, isStartSwipeEnabled, startContent)
            Box(Modifier.fillMaxSize()) { with(revealed) { invoke() } }
        },
        content = {
            val offset = state.anchoredState.offset
            val side = if (offset < 0f) SwipeValue.Start else if (offset > 0f) SwipeValue.End else SwipeValue.Center
            content(side != SwipeValue.Center, side, currentComposer, 0)
        },
    )
}
