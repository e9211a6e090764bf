package p

typealias q_2<E> = androidx.collection.LongSparseArray<E>
