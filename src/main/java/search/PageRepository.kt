package search

import model.SearchFilter

/**
 * The page search of LifecycleCoroutine kinds 3 and 4: [load] fetches a site's results page for a
 * filter through the loader it is built with, from the sections already shown.
 */
class PageRepository(private val loader: suspend (siteId: Int, filter: SearchFilter, strict: Boolean, sections: List<Any>) -> Any?) {
    suspend fun load(siteId: Int, filter: SearchFilter, strict: Boolean, sections: List<Any>): Any? =
        loader(siteId, filter, strict, sections)
}
