/*
 * Runs as a lifecycle callback for the search list, and scope picks one of two actions. In branch
 * 0 the navigation helper's primary holder serves as the coroutine scope that runs a
 * SessionSuspendTask built from the list state and the helper. Any other value takes the list's
 * current index and scroll offset and writes them into the helper's secondary and tertiary
 * holders. Both branches work only through screenState.navigationHelper, so whatever those holders
 * hold is shared between them.
 */
package app.navigation

import androidx.lifecycle.LifecycleOwner
import app.compose.effects.FloatHolder
import androidx.compose.runtime.MutableIntState as ValueHolder
import app.compose.lazy.DragState
import app.compose.lazy.scrollPosition
import app.compose.effects.getIntValue
import app.compose.effects.setIntValue
import app.compose.effects.setFloatValue
import app.coroutines.CoroutineLauncher
import app.sessions2.SessionSuspendTask
import app.viewmodel.SearchViewModel
import app.shared.SharedContext

/**
 * Lifecycle effect that either starts a task with lazyListState or stores its scroll position.
 */
internal class ListStateEffect(
    private val screenState: SearchViewModel,
    private val lazyListState: DragState,
    private val scope: Int, // 0 starts the task, any other value stores the scroll position
) : (LifecycleOwner) -> Unit {

    override fun invoke(lifecycleOwner: LifecycleOwner) {
        when (scope) {
            0 -> {
                val multiHolder = screenState.navigationHelper
                // primary must be a SharedContext; any other type makes this cast throw
                // ClassCastException.
                val coroutineScope = (multiHolder.primary as SharedContext)
                CoroutineLauncher.launch(coroutineScope, null,
                    SessionSuspendTask(lazyListState, multiHolder, null, 11), 3)
            }
            else -> {
                val multiHolder = screenState.navigationHelper
                val scrollPosition = lazyListState.scrollPosition
                // The index is read from an int state holder, and the same int is written
                // unchanged into the secondary holder.
                val f = (scrollPosition.index as ValueHolder).getIntValue()
                (multiHolder.secondary as ValueHolder).setIntValue(f)
                // The tertiary holder stores a Float, so the int offset is converted first; an
                // offset of 42 is stored as 42.0.
                val offset = (scrollPosition.scrollOffset as ValueHolder).getIntValue().toFloat()
                (multiHolder.tertiary as FloatHolder).setFloatValue(offset)
            }
        }
    }
}
