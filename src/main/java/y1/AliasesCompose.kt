package y1

// ui-geometry's classes under the letters that the Compose copies name them by.
typealias a = androidx.compose.ui.geometry.Offset
typealias b_2 = androidx.compose.ui.geometry.Rect
typealias d_2 = androidx.compose.ui.geometry.Size
