@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.OffersGroupUi
import app.search.ui.SearchOfferRow

// The compiled names under which DispatchLambda2 modes 1 and 2 and ScreenContent kind 1 call a
// shop's group.

/** OffersGroupCard (its link, captcha and promo-code handlers, in that order) under the name DispatchLambda2 mode 1 restarts. */
@Suppress("UNCHECKED_CAST")
fun LinkFooter(
    modifier: Modifier?, group: OffersGroupUi, onLinkClick: Function1<*, *>, onOpenCaptchaClick: Function1<*, *>, onPromocodeClick: Function1<*, *>,
    composer: Composer, changed: Int,
) = runContent(composer) {
    OffersGroupCard(
        modifier ?: Modifier, group, onLinkClick as (OffersGroupUi) -> Unit, onOpenCaptchaClick as (OffersGroupUi) -> Unit,
        onPromocodeClick as (OffersGroupUi) -> Unit,
    )
}

/**
 * A shop's group with its offers for [query]: the shop's header (a tap on it hands the group to
 * [onItemClick], its promo button to [onAction]), then each offer's row, whose events go to [onAction].
 */
@Suppress("UNCHECKED_CAST")
fun OfferDetails(
    modifier: Modifier?, group: OffersGroupUi, query: String?, onAction: Function1<*, *>, onItemClick: Function1<*, *>,
    composer: Composer, changed: Int,
) = runContent(composer) {
    val shown = group.copy(query = query)
    Column(modifier ?: Modifier) {
        StoreHeader(group = shown, onLinkClick = onItemClick as (OffersGroupUi) -> Unit, onPromocodeClick = onAction as (OffersGroupUi) -> Unit)
        shown.offers.forEach { offer -> SearchOfferRow(shown, offer, false) { (onAction as (Any?) -> Unit)(it) } }
    }
}
