/*
 * Converts the start and end offsets from Dp to pixels with the current density, builds an
 * EdgeDecorator from them and the color, and chains the result of h_2.e onto the given modifier.
 */
package ui.fade

import app.ui.decor.EdgeDecorator
import app.compose.effects.Composable
import app.compose.effects.remember
import q3.Dp
import s1.Modifier
import t2.LocalDensity
import w1.h_2
import z1.Color

class FadeBrushModifier(
    private val startOffset: Dp,
    private val endOffset: Dp,
    private val color: Color
) {
    @Composable
    fun invoke(modifier: Modifier): Modifier {
        val density = LocalDensity.current
        val startOffsetPx = with(density) { startOffset.toPx() }
        val endOffsetPx = with(density) { endOffset.toPx() }
        // The keys are the pixel values, so a density change also rebuilds the decorator.
        val decorator = remember(startOffsetPx, endOffsetPx, color) {
            EdgeDecorator(
                offsetX = startOffsetPx,
                offsetY = endOffsetPx,
                edge = 2,
                color = color.value.toLong()
            )
        }

        return modifier.then(h_2.e(Modifier, decorator))
    }
}
