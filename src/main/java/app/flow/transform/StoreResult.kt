package app.flow.transform

/** What a read of the store gave, tagged with the store version (page) it was read at. */
open class StoreResult(@JvmField val page: Int)
