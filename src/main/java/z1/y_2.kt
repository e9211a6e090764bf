package z1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** ui.graphics' holder: b RectangleShape. */
object y_2 {
    @JvmField val b: Shape = RectangleShape
}
