package app.semantics

typealias z_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
typealias SemanticsScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
