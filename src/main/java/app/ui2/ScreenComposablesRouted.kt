@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

// PromoButton and VpnAlert in the compiled form that RoutedContent modes 2 and 3 restart them:
// (changed, composer, onClick, modifier).

/** PromoButton with its compiled parameter order. */
fun PromoButton(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier?) =
    runContent(composer) { PromoButton(modifier ?: Modifier) { onClick.invoke() } }

/** VpnAlert with its compiled parameter order: onClick closes the alert. */
fun VpnAlert(changed: Int, composer: Composer, onClick: ge.a, modifier: Modifier) =
    runContent(composer) { VpnAlert(modifier) { onClick.invoke() } }
