package ak

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.flow.ProviderLambda
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import kotlinx.collections.immutable.ImmutableList

/** The composable that app.flow.ProviderLambda kind 1 restarts; no file of the tree calls it. */
object j {
    /**
     * Written from its restart lambda's call, all that is known of it (a modifier, a list, three
     * texts, two handlers): [title] and [subtitle] over the [items], one row each; a tap on a row
     * hands its item to [onItemClick], the row's [actionLabel] button hands it to [onItemAction].
     */
    @JvmStatic
    fun t(
        modifier: Modifier?, items: ImmutableList<*>, title: String, subtitle: String, actionLabel: String,
        onItemClick: Function1<*, *>, onItemAction: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) {
        composer.startRestartGroup(-1950716843)
        val content: @Composable () -> Unit = {
            val colors = LocalAppColors.current
            val typography = LocalAppTypography.current
            @Suppress("UNCHECKED_CAST")
            val onClick = onItemClick as (Any?) -> Unit
            @Suppress("UNCHECKED_CAST")
            val onAction = onItemAction as (Any?) -> Unit
            Column(modifier ?: Modifier) {
                Text(title, style = typography.title, color = Color(colors.textPrimary))
                Text(subtitle, style = typography.subtitle, color = Color(colors.textSecondary))
                items.forEach { item ->
                    Row(Modifier.fillMaxWidth().clickable { onClick(item) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(item.toString(), Modifier.weight(1f), style = typography.note, color = Color(colors.textPrimary))
                        TextButton(onClick = { onAction(item) }) { Text(actionLabel, style = typography.label) }
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            ProviderLambda(modifier, items, title, subtitle, actionLabel, onItemClick, onItemAction, changed, default) as Any as (Composer, Int) -> Unit,
        )
    }
}
