package p

// The obfuscated member names of androidx.collection.LongSparseArray.
fun <E> q_2<E>.e(): Boolean = isEmpty()

fun <E> q_2<E>.j(): Int = size()

fun <E> q_2<E>.f(index: Int): Long = keyAt(index)

fun <E> q_2<E>.d(key: Long): E? = get(key)

fun <E> q_2<E>.b(key: Long): Boolean = containsKey(key)

fun <E> q_2<E>.g(key: Long, value: E) = put(key, value)
