package app.collections

typealias ItemList<E> = kotlinx.collections.immutable.ImmutableList<E>
