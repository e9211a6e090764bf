package app.promo

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.model.Promocode
import app.model.PutClickInfo
import app.model.SiteInfo

/**
 * One promo code's card, as PromoCodeRow names it: its compiled form, PromoCodeSection type 0 (the
 * discount badge and "to the shop" link, the code's name, the copy row for a code to type in, its
 * description and expiry). Every tap hands on the click on the code's link from the shop
 * [promocode] (PromoClickAction).
 */
@Composable
internal fun PromoCodeCardContent(offer: Promocode, promocode: String, onLinkClick: (PutClickInfo) -> Unit, index: Int) {
    PromoCodeSection(offer, promocode, onLinkClick, index).invoke(currentComposer, 0)
}

/** The shop's promo codes, one card each (HistoryList type 0). */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.siteInfoItems(siteInfo: SiteInfo, onLinkClick: (PutClickInfo) -> Unit) {
    val rows = HistoryList(siteInfo.promocodes, siteInfo, onLinkClick as (Any?) -> Any?, 0)
    items(siteInfo.promocodes.size) { index -> rows(this, index, currentComposer, 0) }
}
