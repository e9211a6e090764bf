package searchscreen

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bottom bar's main item tapped again on the main tab (DetailBodyLambda mode 2, kind 0): the
 * list scrolls back to its top.
 */
internal class ScreenChangeHandler(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        scope.launch { listState.animateScrollToItem(0) }
    }
}
