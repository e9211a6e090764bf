package app.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.model.OfferType
import app.model.Promocode
import app.model.PutClickInfo
import app.model.SiteInfo
import app.theme.AppTheme
import app.ui.fixedFontSize

/**
 * One promo code's card (PromoCodeSection type 0): the discount badge and "to the shop" link, the
 * code's name, the copy row for a code to type in, its description and expiry. Every tap hands on
 * the click on the code's link from the shop [promocode] (PromoClickAction).
 */
@Composable
internal fun PromoCodeCardContent(offer: Promocode, promocode: String, onLinkClick: (PutClickInfo) -> Unit, index: Int) {
    val onClick: () -> Unit = remember(offer, promocode) { { PromoClickAction(index, 0, offer, onLinkClick, promocode).invoke() } }
    Column(modifier = Modifier.padding(16.dp)) {
        Row(modifier = Modifier.fillMaxWidth()) {
            PromoMessage(
                Modifier.padding(end = 12.dp).clickable(remember { MutableInteractionSource() }, null, onClick = onClick),
                offer.discount,
            )
            PromoActionButton(Modifier.weight(1f).padding(end = 12.dp), onClick)
        }
        Text(
            text = offer.name,
            modifier = Modifier.padding(end = 12.dp).clickable(remember { MutableInteractionSource() }, null, onClick = onClick),
            color = Color(AppTheme.colors.secondaryText.toULong()),
            style = AppTheme.typography.h4regular,
        )
        // Only a code to type in gets the copy row; an action has none.
        if (offer.type == OfferType.PROMOCODE) {
            PromoCopyRow(Modifier, offer.value)
        }
        Spacer(Modifier.height(10.dp))
        if (offer.description.isNotEmpty()) {
            Text(
                text = offer.description,
                modifier = Modifier.padding(end = 16.dp),
                color = Color(AppTheme.colors.secondaryText.toULong()),
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme.typography.smallNote.copy(
                    color = Color(AppTheme.colors.indicationIcons.toULong()), fontSize = fixedFontSize(13),
                ),
            )
        }
        ExpirationLabel(offer.expirationText)
    }
}

/** The shop's promo codes, one card each (HistoryList type 0). */
internal fun LazyListScope.siteInfoItems(siteInfo: SiteInfo, onLinkClick: (PutClickInfo) -> Unit) {
    items(siteInfo.promocodes) { PromoCodeRow(siteInfo.id, siteInfo.name, it, onLinkClick) }
}
