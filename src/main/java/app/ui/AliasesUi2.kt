package app.ui

typealias o2 = androidx.compose.foundation.layout.RowScope
typealias c2_2 = androidx.compose.foundation.layout.PaddingValues
