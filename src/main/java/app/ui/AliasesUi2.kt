package app.ui

typealias o2 = androidx.compose.foundation.layout.RowScope
typealias c2_2 = androidx.compose.foundation.layout.PaddingValues
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
typealias FlowRowScope = androidx.compose.foundation.layout.FlowRowScope
