package e1

typealias p1_2 = androidx.compose.runtime.CompositionLocalMap
