package t2

typealias e2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
typealias h1_2 = androidx.compose.ui.platform.SoftwareKeyboardController
