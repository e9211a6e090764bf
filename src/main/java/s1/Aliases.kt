package s1

typealias p_2 = androidx.compose.ui.Modifier
