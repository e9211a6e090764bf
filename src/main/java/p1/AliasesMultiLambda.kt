package p1

/** runtime-saveable's registry; [b] is canBeSaved (MultiLambda kind 9, the lazy layouts' saveable holder). */
typealias f_2 = androidx.compose.runtime.saveable.SaveableStateRegistry

fun f_2.b(value: Any?): Boolean = canBeSaved(value as Any)
