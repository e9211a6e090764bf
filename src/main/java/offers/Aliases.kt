package offers

typealias OfferList<E> = kotlinx.collections.immutable.ImmutableList<E>
