package geometry

typealias FloatBounds = androidx.compose.ui.geometry.Rect
