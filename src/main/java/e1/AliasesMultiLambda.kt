package e1

/** The recomposer's composition; [z] is recordReadOf (MultiLambda kind 12, the read observer). */
typealias z_2 = androidx.compose.runtime.ControlledComposition

fun z_2.z(value: Any?) = recordReadOf(value as Any)
