package app.ui.effects

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/** While the stories view model resets the progress, the pager goes back to the group's first story. */
class PagerEffect(private val reset: Boolean, private val pagerState: PagerState, unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (reset) pagerState.scrollToPage(0)
    }
}
