package app.search

/** What the search screens send to the common search controller (app.search4.SearchViewModel). */
sealed interface SearchEvent {
    /** A tap outside the search field or back: the field loses focus and the hints close. */
    data object ClearFocus : SearchViewEvent

    /** A hint was tapped: its text is searched. */
    data class HintSelected(val hint: SearchHint) : SearchViewEvent

    /** A shop's header above the results was tapped. */
    data class GroupClicked(val group: app.search.model.OffersGroup) : SearchViewEvent
}

/** The screens' events; a captcha's reload (yj.ReloadCaptchaEvent) is one from outside this package. */
interface SearchViewEvent : SearchEvent

/** The text of the main search field changed; the hints follow it. */
data class QueryChanged(val query: String) : SearchViewEvent

/** The search button or the IME action: searches the current query across the shops. */
data object StartSearchEvent : SearchViewEvent

/** The stop button: the shops still loading stop where they are. */
data object StopSearchEvent : SearchViewEvent

/** The stopped shops' button: they are searched on from where they stopped. */
data object ContinueSearchEvent : SearchViewEvent

/** The clear button of the search field: the running search is dropped, the main screen shows. */
data object ClearSearchEvent : SearchViewEvent
