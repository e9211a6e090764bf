package ne

// Sequence steps in the constructor form R8 left: map, filter (sendWhen 1) or filterNot (0), iterator.

fun n_2(sequence: Sequence<Any?>, transform: (Any?) -> Any?, kind: Int): Sequence<Any?> = sequence.map(transform)

fun g_2(sequence: Sequence<Any?>, predicate: (Any?) -> Any?, sendWhen: Int): Sequence<Any?> =
    if (sendWhen != 0) sequence.filter { predicate(it) == true } else sequence.filterNot { predicate(it) == true }

fun f_2(sequence: Sequence<Any?>): Iterator<Any?> = sequence.iterator()
