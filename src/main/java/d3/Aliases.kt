package d3

typealias o0_2 = androidx.compose.ui.text.TextStyle
