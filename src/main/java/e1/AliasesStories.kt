package e1

typealias y0 = androidx.compose.runtime.MutableState<Any?>
