package e1

typealias c3_2 = androidx.compose.runtime.State<Any?>
