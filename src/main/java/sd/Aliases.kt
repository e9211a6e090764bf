package sd

typealias a = kotlin.collections.AbstractList<*>
