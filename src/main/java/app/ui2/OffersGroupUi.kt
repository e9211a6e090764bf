package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * A shop's search card in parts under the names ContentLambda2 kinds 0 and 1 call them by: the
 * header is ScreenComponents.ExplanationCard (the shop's icon and name, a tap on them), the body
 * its ProgressSection, the footer its StopSearchButton.
 */
object OffersGroupUi {
    @JvmStatic
    fun Header(modifier: Modifier?, iconUrl: String?, siteName: String?, onClick: () -> Unit, composer: Composer, changed: Int) =
        ExplanationCard(modifier ?: Modifier, iconUrl, siteName, onClick, composer, changed)

    @JvmStatic
    fun Body(modifier: Modifier?, composer: Composer, changed: Int) = ProgressSection(modifier ?: Modifier, composer, changed)

    @JvmStatic
    fun Footer(changed: Int, composer: Composer, onClick: () -> Unit, modifier: Modifier?) =
        StopSearchButton(changed, composer, onClick, modifier ?: Modifier)
}
