package q3

/** Dp as a type, as DragAnchorContent casts an animated radius to it. */
typealias f_2 = androidx.compose.ui.unit.Dp
