/*
 * Attaches a FadeSidesDrawer to a modifier through drawWithContent, and rejects any width of zero
 * or below with IllegalArgumentException.
 */
package ui.fade

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color

class FadeSidesModifier(
    private val fadeWidth: Dp,
    private val sides: Array<FadeSide>,
    private val color: Color
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        return when {
            fadeWidth > 0.dp -> {
                val drawer =
                    remember(sides, true, fadeWidth, null, color) {
                        FadeSidesDrawer(
                            sides,
                            fadeWidth,
                            null,
                            color
                        )
                    }
                modifier.drawWithContent(drawer)
            }

            else -> throw IllegalArgumentException("Invalid fade width: Width must be greater than 0")
        }
    }
}
