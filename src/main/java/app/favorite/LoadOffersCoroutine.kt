package app.favorite

import androidx.compose.foundation.lazy.LazyListState
import app.model.OffersGroupUi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The show-all button's scroll (LaunchAction, written from that caller): once its group opens or
 * closes, a group card that starts above the top of the list is scrolled back to the top, smoothly
 * when [animated] is 1.
 */
class LoadOffersCoroutine(
    private val listState: LazyListState,
    private val group: OffersGroupUi,
    completion: Continuation<*>?,
    private val animated: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The group's card is the list's item keyed by its shop's id (SearchScreenContent).
        val card = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == group.siteInfo.id } ?: return
        if (card.offset >= 0) return
        if (animated == 1) listState.animateScrollToItem(card.index) else listState.scrollToItem(card.index)
    }
}
