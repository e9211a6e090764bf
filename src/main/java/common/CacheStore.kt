package common

/**
 * The paged group store that the continuations of app.search5 name (fetchPage, refresh and the
 * static loadEntries/syncEntries forms); nothing in the tree creates one.
 */
abstract class CacheStore {
    abstract suspend fun fetchPage(query: String?, pageSize: Int, pageIndex: Int, force: Boolean): Any?

    abstract suspend fun refresh(): Any?

    abstract suspend fun loadEntries(): Any?

    abstract suspend fun syncEntries(): Any?

    companion object {
        @JvmStatic
        suspend fun loadEntries(store: CacheStore): Any? = store.loadEntries()

        @JvmStatic
        suspend fun syncEntries(store: CacheStore): Any? = store.syncEntries()
    }
}
