package d3

import androidx.compose.ui.text.TextRange

/** TextRange's members under their R8 letters: f its start side (min), e its end side (max). */
object n0_2 {
    @JvmStatic
    fun f(range: TextRange): Int = range.min

    @JvmStatic
    fun e(range: TextRange): Int = range.max
}
