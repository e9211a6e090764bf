package m2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

typealias v_2 = PointerInputChange

/** The change's position (c) and previous position (g), packed as Offset packs them: x's raw bits high, y's low. */
val v_2.c: Long get() = position.packed()
val v_2.g: Long get() = previousPosition.packed()

private fun Offset.packed(): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
