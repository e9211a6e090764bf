package app.ui.progress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/** The stories' progress: one bar a story, those up to the shown one ([progress]) filled. */
object ProgressIndicators {
    @JvmStatic
    fun Indicator(modifier: Modifier, progress: Int, total: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val colors = AppTheme.LocalColors.current
            Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                repeat(total) { index ->
                    val color = if (index <= progress) colors.primary else colors.border
                    Box(Modifier.weight(1f).height(3.dp).background(Color(color.toULong())))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
