package app

/** An item matched by its id (the groups operator's predicates compare ids). */
interface IdentifiedItem {
    val id: Int
}
