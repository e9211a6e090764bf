package collections

typealias OfferList<E> = kotlinx.collections.immutable.ImmutableList<E>
