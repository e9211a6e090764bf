@file:JvmMultifileClass
@file:JvmName("PromoCodeComponents")

package app.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.SiteInfo
import app.search3.ItemLambda

/** PromoActionButton in the compiled form that app.ui2.RoutedContent mode 4 restarts it. */
fun PromoActionButton(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) {
    val content: @Composable () -> Unit = { PromoActionButton(modifier) { onClick.invoke() } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** A shop's row (app.search3.ItemLambda's form 1 calls it): its logo, name and switch, laid out by ItemLambda's form 0. */
fun SiteRow(site: SiteInfo, onClick: (Any?) -> Any?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { ItemLambda(site, onClick, 0).invoke(androidx.compose.runtime.currentComposer, 1) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
