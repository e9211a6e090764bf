package p9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** A size of [dp] dp as a font size (sp at the screen's density), as the offer row's price text sets it (ContentLambda2 kind 9). */
object a {
    @JvmStatic
    @JvmName("A")
    fun A(dp: Int, composer: Composer): TextUnit {
        val size: @Composable () -> TextUnit = { with(LocalDensity.current) { dp.dp.toSp() } }
        @Suppress("UNCHECKED_CAST")
        return (size as (Composer, Int) -> TextUnit)(composer, 1)
    }
}
