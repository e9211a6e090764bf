package app.navigation3

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material3's SurfaceKt under its compiled parameter list. */
object c0_2 {
    /**
     * Surface(modifier, shape, color, contentColor, border, shadowElevation, content): a set bit of
     * [default] (3 contentColor, 4 border, 5 elevation) leaves that parameter at its default.
     */
    @JvmStatic
    fun g(
        modifier: Modifier, shape: Shape, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
        content: ComposableLambda, composer: Composer, changed: Int, default: Int,
    ) {
        val surface: @Composable () -> Unit = {
            val background = Color(color.toULong())
            Surface(
                modifier = modifier, shape = shape, color = background,
                contentColor = if (default and 8 == 0) Color(contentColor.toULong()) else contentColorFor(background),
                shadowElevation = if (default and 32 == 0) elevation.dp else 0.dp,
                border = if (default and 16 == 0) border else null,
            ) { content.invoke(currentComposer, 0) }
        }
        @Suppress("UNCHECKED_CAST")
        (surface as (Composer, Int) -> Unit)(composer, 1)
    }
}
