package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * RoundedCornerShape(size.dp), for the Java theme defaults.
 */
object CornerShapes {
    @JvmStatic
    fun ofSize(size: Int): RoundedCornerShape = RoundedCornerShape(size.dp)
}
