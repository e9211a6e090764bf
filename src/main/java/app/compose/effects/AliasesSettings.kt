package app.compose.effects

// The runtime names of the settings screen's decompiled files (the same classes as e1's).
typealias t_2 = androidx.compose.runtime.Composer
typealias j = e1.j
typealias o_2 = e1.o_2
typealias v1_2 = androidx.compose.runtime.ScopeUpdateScope
typealias p1_2 = androidx.compose.runtime.CompositionLocalMap
typealias d3_2 = androidx.compose.runtime.CompositionLocal<out Any?>
