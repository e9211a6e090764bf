package u0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// compose-material's Surface (g) and clickable Surface (h) as app.ui2.LambdaBlock calls them: the content is
// a plain (composer, changed) function, which a ComposableLambda (the Card form's content) is not, so the two
// g forms never both fit one call. A null shape is the default RectangleShape; bit 8 of g's [defaults] (32 of
// h's) leaves the content colour at contentColorFor(color).

fun c0_2.g(
    modifier: Modifier, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val background = Color(color.toULong())
        Surface(
            modifier, shape ?: RectangleShape, background,
            if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()), border, elevation.dp,
        ) { content(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}

/** Clickable Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource, content); bit 4 of [defaults] leaves it enabled. */
@OptIn(ExperimentalMaterialApi::class)
fun c0_2.h(
    onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    border: BorderStroke?, elevation: Float, interactionSource: MutableInteractionSource?,
    content: (Any?, Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val background = Color(color.toULong())
        Surface(
            { onClick() }, modifier, enabled || defaults and 4 != 0, shape ?: RectangleShape, background,
            if (defaults and 32 != 0) contentColorFor(background) else Color(contentColor.toULong()), border, elevation.dp,
            interactionSource ?: remember { MutableInteractionSource() },
        ) { content(currentComposer, 0) }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}
