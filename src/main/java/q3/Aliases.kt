package q3

typealias c_2 = androidx.compose.ui.unit.Density
typealias m_2 = androidx.compose.ui.unit.LayoutDirection
