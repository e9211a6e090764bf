package re

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias OfferList<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias f_2<K, V> = kotlinx.collections.immutable.ImmutableMap<K, V>
