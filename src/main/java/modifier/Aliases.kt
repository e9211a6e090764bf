package modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
