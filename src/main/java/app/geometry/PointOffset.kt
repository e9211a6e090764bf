package app.geometry

import androidx.compose.ui.geometry.Offset

/** Offset's value-class members for Java callers, which can't name them. */
object PointOffset {
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = Offset(a) == Offset(b)

    @JvmStatic
    fun asString(value: Long): String = Offset(value).toString()
}
