@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package a0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

// foundation.layout's members under the letters that app.ui2.ScreenComponents calls them by.

/** Arrangement, in its fields' order: a Start, b End, c Top, e Center, g SpaceBetween, h SpaceAround. */
object j {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val h: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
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

/** RowScope/ColumnScope.weight(weight, fill) as the element that it builds. */
fun q1_2(weight: Float, fill: Boolean): Modifier = LayoutWeightElement(weight, fill)

/** padding(all) in dp. */
fun d_2.x(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Box(modifier) with no content. */
fun o_2.a(modifier: Modifier, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { Box(modifier) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
