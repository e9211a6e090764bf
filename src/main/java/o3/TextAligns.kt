package o3

import androidx.compose.ui.text.style.TextAlign

/** TextAlign by its raw value (1 Left ... 6 End), boxed for Java callers of the compiled Text. */
object TextAligns {
    @JvmStatic
    @JvmName("of")
    fun of(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        else -> TextAlign.End
    }
}
