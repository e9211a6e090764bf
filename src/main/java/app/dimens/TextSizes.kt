@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dimens

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

object TextSizes {
    /**
     * A design text size in sp scaled by the screen's width against the 360 dp design width (as
     * app.util's scaledSp), packed as a compiled TextUnit: the sp type in the high word, the value's
     * float bits in the low one.
     */
    fun scaledSp(size: Int, composer: Composer): Long {
        val scaled = size * composer.consume(LocalConfiguration).screenWidthDp / 360f
        return (1L shl 32) or (scaled.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
