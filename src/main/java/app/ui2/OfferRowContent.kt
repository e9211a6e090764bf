package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.model.OfferUI
import app.theme.LocalAppColors
import format.formatPrice

/**
 * ProductPanel's price row (the content of its FlowRow, a ComposableLambda's body, scope first), kind 1 of an
 * R8-merged lambda: the offer's price, shown when showPrice is set.
 */
class OfferRowContent(val kind: Int, val product: OfferUI, val showPrice: Boolean) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runContent(composer) {
        check(kind == 1) { "OfferRowContent kind $kind" }
        if (showPrice) {
            Text(formatPrice(product.offer.price) + " \u20bd", color = Color(LocalAppColors.current.primaryText.toULong()))
        }
    }
}
