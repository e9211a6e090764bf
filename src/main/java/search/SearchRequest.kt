package search

/**
 * A search handed in from outside (StateSyncJob kind 1): the screen's target and the query, whose
 * text is put in the field when [Query.applyText] is set and searched when [Query.startSearch] is.
 */
class SearchRequest(val target: Any?, val query: Query) {
    class Query(val text: String, val applyText: Boolean, val startSearch: Boolean)
}
