package x1

typealias l_2 = androidx.compose.ui.focus.FocusRequester
