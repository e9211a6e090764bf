package app.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

/** Rows with a selection mark. */
object SelectionRows {
    /** A label and a checkbox, [checked] or not; a tap on the row or the box runs [onClick] (a function of no arguments). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun checkRow(modifier: Modifier?, text: String, checked: Boolean, onClick: Any, composer: Composer, changed: Int) {
        val click = onClick as () -> Any?
        val content: @Composable () -> Unit = {
            Row((modifier ?: Modifier).fillMaxWidth().clickable { click() }.padding(horizontal = 10.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(text, color = Color(LocalAppColors.current.secondaryText.toULong()), style = LocalAppTypography.current.h4regular)
                Checkbox(checked, { click() })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
