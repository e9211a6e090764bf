package t0

import androidx.compose.animation.core.AnimationVector2D

/** foundation's selection-magnifier holder: a, the vector that stands for an unspecified Offset (both halves NaN). */
object c0_2 {
    @JvmField
    val a = AnimationVector2D(Float.NaN, Float.NaN)
}
