package x1

typealias x_2 = androidx.compose.ui.focus.FocusState
