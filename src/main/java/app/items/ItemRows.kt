package app.items

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppTypography
import app.theme.body

/** A column of rows, one per item; a tap on an enabled row hands its item to [onSelect]. */
object ItemRows {
    @JvmStatic
    fun itemRow(changed: Int, composer: Composer, onSelect: (Any?) -> Any?, items: List<*>, modifier: Modifier, enabled: Boolean) {
        val content: @Composable () -> Unit = {
            Column(modifier) {
                for (item in items) {
                    Text(
                        text = item.toString(),
                        style = LocalAppTypography.current.body,
                        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled) { onSelect(item) }.padding(vertical = 8.dp),
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
