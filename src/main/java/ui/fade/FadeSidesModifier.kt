package ui.fade

import app.compose.effects.Composable
import app.compose.effects.remember
import q3.Dp
import q3.dp
import s1.Modifier
import w1.drawWithContent
import z1.Color

class FadeSidesModifier(
    private val fadeWidth: Dp,
    private val sides: Array<FadeSide>,
    private val color: Color
) : @Composable Modifier.() -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // A zero or negative width throws during composition rather than drawing nothing.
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
