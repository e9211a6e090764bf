package app.search.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.model.AdBanner
import app.model.OffersGroupUi
import app.search.BannerClick
import app.search.BannerShow
import app.ui2.Banner
import app.ui2.OffersGroupCard
import com.google.android.gms.internal.measurement.g5_2

// ItemContent's other forms in the main list (SearchScreenContent's calls).

/** Kind 3: a shop that shows a captcha: its button opens the shop's page, where the captcha is passed. */
fun ItemContent(group: OffersGroupUi, searchEvents: (Any) -> Unit, viewModelEvent: (Any) -> Unit, kind: Int): @Composable LazyItemScope.() -> Unit = {
    val context = LocalContext.current
    OffersGroupCard(Modifier, group, { openShop(it, searchEvents) }, { g5_2.C(context, it.lastUrl ?: it.linkToOpenOnClick) }, {})
}

/** Kind 2: an ad banner among the results; its show and its click go to ad-event/, the click opens its link. */
fun ItemContent(searchEvents: (Any) -> Unit, banner: AdBanner, listState: LazyListState, kind: Int): @Composable LazyItemScope.() -> Unit = {
    val context = LocalContext.current
    LaunchedEffect(banner.id) { searchEvents(BannerShow(banner.id)) }
    Banner(Modifier.padding(16.dp).height(120.dp).testTag("banner"), banner.id, banner.img) {
        searchEvents(BannerClick(it))
        g5_2.C(context, banner.url)
    }
}
