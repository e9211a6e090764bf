package s1

typealias h_2 = androidx.compose.ui.Alignment
typealias g_2 = androidx.compose.ui.Alignment.Vertical
