package u0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Card
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * compose-material's Card(modifier, shape, backgroundColor, contentColor, border, elevation) whose
 * content takes the column it lays its children in; bit 8 of [defaults] leaves contentColor, bit 32
 * the elevation at the card's own.
 */
fun c0_2.g(
    modifier: Modifier, shape: Shape, backgroundColor: Long, contentColor: Long, border: BorderStroke?, elevation: Float,
    content: Function3<*, *, *, *>, composer: Composer, changed: Int, defaults: Int,
) {
    val body: @Composable () -> Unit = {
        val background = Color(backgroundColor.toULong())
        Card(
            modifier = modifier,
            shape = shape,
            backgroundColor = background,
            contentColor = if (defaults and 8 != 0) contentColorFor(background) else Color(contentColor.toULong()),
            border = border,
            elevation = if (defaults and 32 != 0) 1.dp else elevation.dp,
        ) {
            Column {
                // A ComposableLambda reports arity 2 to a cast to a function type: this cast is unchecked.
                columnContent<(Any?, Composer, Int) -> Unit>(content)(this, currentComposer, 6)
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit)(composer, 1)
}

@Suppress("UNCHECKED_CAST")
private fun <T> columnContent(content: Any): T = content as T
