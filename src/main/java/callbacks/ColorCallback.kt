package callbacks

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * The draw-behind callback of the search text field (TextFieldContent): paints its container colour
 * (a colour held as its packed Long value) behind the field. [kind] is the merged lambda's case (5).
 */
class ColorCallback(val color: Long, val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(color.toULong()))
}
