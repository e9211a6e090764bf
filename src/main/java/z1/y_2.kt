package z1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** ui.graphics' holder: b RectangleShape. */
object y_2 {
    @JvmField val b: Shape = RectangleShape

    /** Color(argb) as its packed value (OverscrollConfiguration's default glow colour in app.ui4.Defaults). */
    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()
}
