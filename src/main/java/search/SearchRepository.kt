package search

import model.SearchFilter

/** The site search of LifecycleCoroutine kind 2: its [api] searches one site from a next-page token. */
class SearchRepository(val api: Api) {
    /** Searches through the call it is built with; a null token starts from the first page. */
    class Api(private val call: suspend (siteId: Int, filter: SearchFilter, token: String?) -> Any?) {
        suspend fun search(siteId: Int, filter: SearchFilter, token: String?): Any? = call(siteId, filter, token)
    }
}
