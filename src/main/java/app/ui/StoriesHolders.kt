@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// foundation.layout's holders that the story UI (app.ui.content) calls.

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
object l2_2 {
    @JvmStatic
    fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontal, vertical) }
        @Suppress("UNCHECKED_CAST")
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }
}

/**
 * BoxWithConstraints' scope as its content reads it: a_2 the density (L turns pixels into dp),
 * b the constraints, b() the maximum width in dp.
 */
class w_2(private val density: Density, val b: Constraints, scope: BoxWithConstraintsScope) :
    BoxWithConstraintsScope by scope {
    val a_2: w_2 get() = this

    fun b(): Float = maxWidth.value

    fun L(px: Int): Float = with(density) { px.toDp().value }
}

typealias WindowState = w_2

/** BoxKt's cached box measure policy. */
object BoxLayoutHelper {
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** The same policy, for the Java callers (the review dialog's list). */
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    /** Box(modifier) with no content. */
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { androidx.compose.foundation.layout.Box(modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

object PaddingModifiers {
    /** Modifier.fillMaxSize(), for the Java callers (DetailBodyLambda). */
    @JvmStatic
    fun fillMaxSize(modifier: Modifier): Modifier = modifier.fillMaxSize()

    /**
     * Modifier.offset { ... } under the name DetailBodyLambda calls it by: [offset] takes the Density
     * and returns the IntOffset (ValueCallback2 kind 5 reads it from the list's state).
     */
    @JvmStatic
    fun clickable(modifier: Modifier, offset: (Density) -> Any?): Modifier =
        modifier.offset { offset(this) as androidx.compose.ui.unit.IntOffset }

    fun padding(modifier: Modifier, start: Float = 0f, end: Float = 0f): Modifier = modifier.padding(start = start.dp, end = end.dp)

    /** padding(start, top, end, bottom) in dp for the Java callers; a set bit of [default] leaves that side at 0. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier {
        fun side(bit: Int, value: Float) = if (default and (1 shl bit) == 0) value.dp else 0.dp
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }

    /** padding(all) in dp, and padding(start, top, end, bottom) with the defaults mask, as app.semantics2.TextButtonContent calls them. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Int): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun paddingEdges(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        padding(modifier, start, top, end, bottom, default)

    /** padding(horizontal, vertical) in dp; a set bit of [default] leaves that axis at 0. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        padding(modifier, horizontal, vertical, horizontal, vertical, (default and 1) * 5 or (default and 2) * 5)

    /** Spacer, called (composer, modifier). */
    @JvmStatic
    fun space(composer: Composer, modifier: Modifier) = a0.d_2.f(composer, modifier)

    /** padding(horizontal, vertical) in dp. */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

    /** padding(horizontal, vertical) in dp; a set bit of [defaults] (1 horizontal, 2 vertical) leaves that one 0. */
    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding((if (defaults and 1 != 0) 0f else horizontal).dp, (if (defaults and 2 != 0) 0f else vertical).dp)

    /** The review dialog's outer box: as wide as the dialog allows. */
    @JvmStatic
    fun windowPadding(modifier: Modifier): Modifier = modifier.fillMaxWidth()

    /** padding(start, top, end, bottom) with the defaults mask, under the review dialog's name. */
    @JvmStatic
    fun paddingDefault(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier =
        padding(modifier, start, top, end, bottom, default)

    /** Spacer, called (composer, modifier). */
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = space(composer, modifier)

    /** padding(all) in dp. */
    @JvmStatic
    @JvmName("padding")
    fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)
}

object SizeModifiers {
    /** fillMaxSize(), for the Java callers. */
    @JvmField
    val fillMaxSize: Modifier = Modifier.fillMaxSize()

    /** fillMaxWidth(fraction), for the Java callers. */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = fillWidth(modifier, fraction)

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** fillMaxWidth(fraction), for the Java callers. */
    @JvmStatic
    fun fillWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height in dp, for the Java callers. */
    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** width in dp, for the Java callers (HistoryList). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
