package p

typealias q_2<E> = androidx.collection.LongSparseArray<E>
typealias i0_2<E> = androidx.collection.MutableScatterSet<E>
