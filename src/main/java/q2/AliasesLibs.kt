package q2

typealias w_2 = androidx.compose.ui.layout.LayoutCoordinates
