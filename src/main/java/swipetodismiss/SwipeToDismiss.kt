package swipetodismiss

import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/** The edge a row is swiped towards: Start (content moves to the start edge) or End. */
enum class SwipeDirection { Start, End }

/** material3's swipe-to-dismiss state, read as a swipe direction. */
class SwipeToDismissState(val box: SwipeToDismissBoxState) {
    /** True from the moment the row leaves its place until it settles again. */
    val isSwiping: State<Boolean> = derivedStateOf { box.dismissDirection != SwipeToDismissBoxValue.Settled }

    /** The direction being swiped, or null while settled. */
    val direction: SwipeDirection?
        get() = when (box.dismissDirection) {
            SwipeToDismissBoxValue.EndToStart -> SwipeDirection.Start
            SwipeToDismissBoxValue.StartToEnd -> SwipeDirection.End
            else -> null
        }
}

@Composable
fun rememberSwipeToDismissState(): SwipeToDismissState {
    val box = rememberSwipeToDismissBoxState()
    return remember(box) { SwipeToDismissState(box) }
}

/**
 * A row that can be swiped away in the given directions; a completed swipe runs the callback of
 * its direction and puts the row back in place. background shows under the moving content.
 */
@Composable
fun SwipeToDismissContainer(
    modifier: Modifier = Modifier,
    state: SwipeToDismissState,
    enabled: Boolean,
    directions: Set<SwipeDirection>,
    onDismissToStart: () -> Unit,
    onDismissToEnd: () -> Unit,
    background: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    SwipeToDismissBox(
        state = state.box,
        backgroundContent = { background() },
        modifier = modifier,
        enableDismissFromStartToEnd = SwipeDirection.End in directions,
        enableDismissFromEndToStart = SwipeDirection.Start in directions,
        gesturesEnabled = enabled,
        onDismiss = { value ->
            when (value) {
                SwipeToDismissBoxValue.EndToStart -> onDismissToStart()
                SwipeToDismissBoxValue.StartToEnd -> onDismissToEnd()
                else -> Unit
            }
            scope.launch { state.box.snapTo(SwipeToDismissBoxValue.Settled) }
        },
    ) {
        content()
    }
}
