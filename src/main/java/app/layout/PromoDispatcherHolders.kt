package app.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// foundation.layout's sizes, paddings, Spacer and Box under the names that app.promocodes calls.

object SizeModifiers {
    @JvmField val fillMax: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun sizeOf(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic fun heightOf(modifier: Modifier, height: Int): Modifier = modifier.height(height.dp)
}

object LayoutKit {
    /** Spacer, the same as foundation.layout's holder a0.d_2.f. */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = a0.d_2.f(composer, modifier)

    @JvmStatic fun paddingSymmetric(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    @JvmStatic fun paddingAll(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)
}

object BoxSupport {
    /** A Box's measure policy: children measured in the box's constraints and placed by [alignment]. */
    @JvmStatic
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy { measurables, constraints ->
        val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        val placeables = measurables.map { it.measure(childConstraints) }
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            placeables.forEach { it.place(alignment.align(IntSize(it.width, it.height), IntSize(width, height), layoutDirection)) }
        }
    }

    /** A Box with no content. */
    @JvmStatic
    fun emptyBox(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
