@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// foundation.layout's holders under the letters the decompiled screens call them by.

typealias z_2 = MeasurePolicy

/** SizeKt: c the whole width (FillWholeMaxWidth) or a height, o a width, b the width's fraction. */
object r2_2 {
    @JvmField val c: Modifier = Modifier.fillMaxWidth()

    /** fillMaxWidth as an element to chain (ProductPanel's price row). */
    @JvmField val b: Modifier = c

    @JvmStatic fun c(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
    /** The height in dp as a Float (the in-app browser's gaps, ContentLambda2 kind 11). */
    @JvmStatic fun c(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun o(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /** The width in dp, for the Java callers (ButtonBarContent); Kotlin callers pass a Float to the g of HoldersScreenComponents.kt. */
    @JvmStatic fun g(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    @JvmStatic fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp (FavoriteButtonContent's picture). */
    @JvmStatic fun i(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float): Modifier =
        modifier.sizeIn(minWidth.dp, minHeight.dp, maxWidth.dp, maxHeight.dp)

    /** defaultMinSize and width as the extensions of HoldersScreenComponents.kt, for the Java callers. */
    @JvmStatic fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(minWidth.dp, minHeight.dp)

    @JvmStatic fun g(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    /** size(dp) on both sides, as the extension of r2_2Ui2.kt (CashbackLabel). */
    @JvmStatic fun l(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** fillMaxWidth() of the empty modifier (the push explanation card's chain start, ContentLambda2 kind 7). */
    @JvmStatic fun q(): Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun o(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}

/** Arrangement: c Top. */
object j {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
object x_2 {
    @JvmStatic
    fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { columnMeasurePolicy(vertical, horizontal) }
        @Suppress("UNCHECKED_CAST")
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }
}
