package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.model.Offer
import app.theme.LocalAppColors
import format.formatPrice

/**
 * The price row's content in ProductDetailsContent (a ComposableLambda's body, scope first): the offer's price,
 * then the title, subtitle and footer that it is given, each where set; the row's texts are greyed while not active.
 */
class PriceRow(
    val product: Offer,
    val isActive: Boolean,
    val title: String?,
    val subtitle: String?,
    val footer: String?,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runContent(composer) {
        val colors = LocalAppColors.current
        val color = Color((if (isActive) colors.primaryText else colors.secondaryText).toULong())
        Text(formatPrice(product.price) + " \u20bd", color = color)
        for (text in listOfNotNull(title, subtitle, footer)) Text(text, color = color)
    }
}
