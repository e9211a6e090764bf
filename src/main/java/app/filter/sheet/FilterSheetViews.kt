package app.filter.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import app.theme.body

/** The query-matching row's parts in the compiled form that app.ui2.ComposeLambda calls. */
object FilterSheetViews {
    /** The "?" that explains matching: FilterSheetTitleRow under this name. */
    @JvmStatic
    fun matchingInfo(changed: Int, composer: Composer, onClick: () -> Any?, modifier: Modifier) {
        val content: @Composable () -> Unit = { FilterSheetTitleRow(onClick = { onClick() }, modifier = modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The exact-match option: its label and a switch, as ToggleSection shows them; a tap calls [onClick]. */
    @JvmStatic
    fun exactMatchOption(modifier: Modifier?, label: String, checked: Boolean, onClick: () -> Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Row(
                modifier = (modifier ?: Modifier).fillMaxWidth().padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(text = label, style = LocalAppTypography.current.body)
                Switch(checked = checked, onCheckedChange = { onClick() })
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
