@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.search3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.LocalAppColors

// The favourites' shared components in compiled form (composer, changed and default flags last).

/**
 * A favourite's share button (ButtonBarContent kind 0): the share icon, tappable while [enabled];
 * the parameters the caller leaves at their defaults are taken as given nowhere.
 */
fun ShareButton(
    modifier: Modifier?, icon: Any?, contentDescription: String?, size: Float, enabled: Boolean, tint: Any?, shape: Any?,
    onClick: Function0<*>, composer: Composer, changed: Int, default: Int,
) {
    val content: @Composable () -> Unit = {
        val colors = LocalAppColors.current
        IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier, enabled = enabled) {
            Icon(Icons.Filled.Share, contentDescription, tint = Color((if (enabled) colors.primary else colors.secondaryText).toULong()))
        }
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
