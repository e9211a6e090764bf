package app.collections

/** DispatchFunction kinds 10 and 11 are the element and entry lambdas of the Kotlin collections' toString. */
typealias BaseCollection = kotlin.collections.AbstractCollection<*>
typealias BaseMap = kotlin.collections.AbstractMap<*, *>
