package app.search

/** What a screen is asked to do on behalf of the common search controller. */
sealed interface SearchAction

sealed interface SearchCommand : SearchAction {
    data object OpenCitySelection : SearchCommand
    data object StartSearchService : SearchCommand
    data object StopSearchService : SearchCommand
}
