package app.motion

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

// The animation vectors and the members that ConverterFunction reads, under its names and letters.
internal typealias Vector1 = AnimationVector1D
internal typealias Vector2 = AnimationVector2D
internal typealias Vector4 = AnimationVector4D

internal val AnimationVector1D.v1: Float get() = value

/** The packed values (a) of Offset, IntOffset and IntSize. */
internal val Offset.a: Long get() = packedValue
internal val IntOffset.a: Long get() = packedValue
internal val IntSize.a: Long get() = packedValue

/** Rect's edges: a left, b top, c right, d bottom. */
internal val Rect.a: Float get() = left
internal val Rect.b: Float get() = top
internal val Rect.c: Float get() = right
internal val Rect.d: Float get() = bottom
