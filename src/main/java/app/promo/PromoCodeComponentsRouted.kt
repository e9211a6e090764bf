@file:JvmMultifileClass
@file:JvmName("PromoCodeComponents")

package app.promo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** PromoActionButton in the compiled form that app.ui2.RoutedContent mode 4 restarts it. */
fun PromoActionButton(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) {
    val content: @Composable () -> Unit = { PromoActionButton(modifier) { onClick.invoke() } }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
