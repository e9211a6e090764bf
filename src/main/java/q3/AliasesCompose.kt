package q3

// ui-unit's packed classes under the letters that the Compose copies name them by.
typealias j = androidx.compose.ui.unit.IntOffset
typealias l_2 = androidx.compose.ui.unit.IntSize
