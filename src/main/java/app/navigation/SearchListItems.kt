package app.navigation

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.OfferUI
import app.search.ui.SearchOfferRow
import kotlinx.collections.immutable.ImmutableList

/** A single offer among the results (the main list's offer form of ListItemContent). */
fun ListItemContent(
    item: OfferUI, favoriteIds: ImmutableList<*>, isFirstPage: Boolean, searchEvents: (Any) -> Unit,
    viewModelEvent: (Any) -> Unit, isTablet: Boolean
): @Composable LazyItemScope.() -> Unit = {
    val group = app.model.OffersGroupUi(siteInfo = item.siteInfo, query = item.query, category = item.category, loading = false,
        isCaptcha = false, expanded = false, hasOffersCache = false, isHidden = false, linkToOpenOnClick = item.siteUrlWithReference)
    SearchOfferRow(group, item.offer, favoriteIds.contains(item.offer.id), searchEvents)
}

/** The spaces above and below the results. */
object SearchSpacers {
    val spacerUp: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
    val spacerDown: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
