package app.scroll

typealias Modifier = androidx.compose.ui.Modifier
