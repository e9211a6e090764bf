package re

typealias b_2<E> = kotlinx.collections.immutable.ImmutableList<E>
typealias OfferList<E> = kotlinx.collections.immutable.ImmutableList<E>
