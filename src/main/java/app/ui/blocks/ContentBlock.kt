@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.ui.blocks

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.search3.runRestarted
import app.theme.LocalAppColors
import app.ui.decor.ContentWrapper

/** A checkable item with a content and a label, restarted by app.ui.decor.ContentWrapper. */
object ContentBlock {
    /**
     * At least [minWidth] x [minHeight] dp; a tap runs [onClick] and a long press [onLongClick] while
     * [enabled]. [checked] marks it selected, in the primary colour; [colors] is drawn under [content]
     * and [label].
     */
    @OptIn(ExperimentalFoundationApi::class)
    @JvmStatic
    fun show(
        modifier: Modifier, enabled: Boolean, checked: Boolean, active: Boolean, minWidth: Float, minHeight: Float,
        onClick: () -> Unit, onLongClick: () -> Unit, content: (Composer, Int) -> Unit, label: (Composer, Int) -> Unit, colors: m1.f_2, composer: Composer, changed: Int,
    ) {
        composer.startRestartGroup(1519365407)
        val block: @Composable () -> Unit = {
            val appColors = LocalAppColors.current
            Box(
                modifier.defaultMinSize(minWidth.dp, minHeight.dp)
                    .semantics { selected = checked }
                    .combinedClickable(enabled = enabled, onLongClick = onLongClick, onClick = onClick),
                contentAlignment = Alignment.Center,
            ) {
                @Suppress("UNCHECKED_CAST")
                (colors as Any as (Composer, Int) -> Any?)(currentComposer, 0)
                val tint = if (checked) appColors.primary else appColors.secondaryText
                CompositionLocalProvider(LocalContentColor provides Color(tint.toULong())) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        content(currentComposer, 0)
                        label(currentComposer, 0)
                    }
                }
            }
        }
        runRestarted(
            composer, block,
            ContentWrapper(modifier, enabled, checked, active, minWidth, minHeight, onClick, onLongClick, content, label, colors, changed),
        )
    }
}
