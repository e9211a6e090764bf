package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// foundation.layout's padding, spacer and size functions under the holders' names, as the
// app.ui2 content lambdas call them.

/** padding(start, top, end, bottom) in dp; a set bit of [default] leaves that side at 0. */
fun PaddingModifiers.padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, default: Int): Modifier {
    fun side(bit: Int, value: Float) = if (default and (1 shl bit) == 0) value.dp else 0.dp
    return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
}

/** Spacer, called (composer, modifier). */
fun PaddingModifiers.Spacer(composer: Composer, modifier: Modifier) = a0.d_2.f(composer, modifier)

fun SizeModifiers.height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** fillMaxWidth(fraction). */
fun SizeModifiers.fillFraction(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
