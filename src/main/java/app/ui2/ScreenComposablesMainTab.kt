@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.OffersGroupUi

/** StoreHeader under its compiled name (the main tab's group card, app.favorite.TopBarScaffold): the shop and its lowest price. */
@Suppress("UNCHECKED_CAST")
fun PriceLabel(
    modifier: Modifier?, group: OffersGroupUi, minPrice: Double?, onLinkClick: Function1<*, *>, onPromocodeClick: Function1<*, *>,
    composer: Composer, changed: Int, default: Int,
) = runContent(composer) {
    StoreHeader(modifier ?: Modifier, group, minPrice, onLinkClick as (OffersGroupUi) -> Unit, onPromocodeClick as (OffersGroupUi) -> Unit)
}
