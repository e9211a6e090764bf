package u0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.graphics.Color

/** material3's LocalContentColor (a): a provides a colour held as its packed Long value. */
object d0_2 {
    @JvmField
    val a = ContentColor()

    class ContentColor {
        fun a(color: Long): ProvidedValue<Color> = LocalContentColor provides Color(color.toULong())
    }
}
