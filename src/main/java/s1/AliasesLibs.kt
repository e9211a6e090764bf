package s1

typealias Modifier = androidx.compose.ui.Modifier
