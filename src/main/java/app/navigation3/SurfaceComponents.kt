package app.navigation3

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Surface(modifier, shape, color, contentColor, border, elevation, content) in compiled form, as
 * the review dialog's list (app.feedback.ui.ListScreenContent) calls it; bits 0-5 of [default]
 * leave modifier, shape, color, contentColor, border and elevation at their defaults.
 */
object SurfaceComponents {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: Function2<*, *, *>, composer: Composer, changed: Int, default: Int,
    ) {
        val body = content as (Composer, Int) -> Unit
        val surface: @Composable () -> Unit = {
            val surfaceColor = if (default and 4 == 0) Color(color.toULong()) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (default and 1 == 0 && modifier != null) modifier else Modifier,
                shape = if (default and 2 == 0 && shape != null) shape else RectangleShape,
                color = surfaceColor,
                contentColor = if (default and 8 == 0) Color(contentColor.toULong()) else LocalContentColor.current,
                shadowElevation = if (default and 32 == 0) elevation.dp else 0.dp,
                border = if (default and 16 == 0) border else null,
            ) {
                body(androidx.compose.runtime.currentComposer, 0)
            }
        }
        (surface as (Composer, Int) -> Unit)(composer, 1)
    }
}
