package z1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/** ui-graphics' AndroidCanvas helpers under their R8 letters: [a] is Canvas.nativeCanvas. */
object c_2 {
    @JvmStatic
    fun a(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
