package events

/** A saved offer taken out of the favourites (swiped either way), by its id. */
data class SearchTextEvent(val offerId: String)

typealias SearchResultClick = app.search.SearchResultClick
