package items

/** An item that FindSiteQuery kinds 3 and 4 match against an id by its key. */
interface KeyedItem {
    val key: Any?
}
