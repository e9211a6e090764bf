package h0

import androidx.compose.foundation.shape.CornerSize

/** A corner of [percent] per cent of the shape's smaller side (the public CornerSize(percent) factory). */
fun b_2(percent: Int): CornerSize = CornerSize(percent)
