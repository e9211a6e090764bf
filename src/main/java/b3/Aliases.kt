package b3

import androidx.compose.ui.geometry.Rect

/** A node's reported bounds (geometry's Rect), as layout.PositionModifiers.onPositioned hands them on. */
typealias e_2 = Rect

/** The bounds' top edge. */
val e_2.a: Float get() = top

/** The bounds' bottom edge. */
val e_2.b: Float get() = bottom
