package a3

typealias z_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
