package search

import app.search.SearchRepository

/**
 * Only searchRepository becomes a property; kind is a plain constructor parameter.
 */
class SearchHolder(val searchRepository: SearchRepository, kind: Int) {

}
