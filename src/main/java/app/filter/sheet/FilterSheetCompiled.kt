@file:JvmMultifileClass
@file:JvmName("FilterSheetKt")

package app.filter.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** FilterSheetButton in the restart form of app.navigation.ScreenContent's last kinds. */
fun FilterSheetButton(modifier: Modifier, text: String, isEnabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { FilterSheetButton(modifier = modifier, text = text, isEnabled = isEnabled, onClick = onClick) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
