package app.cities

/**
 * What the city list sends CitiesViewModel: the typed text and the chosen city (the top-level
 * classes, named here as CitiesViewModel checks them) and three events that carry no data.
 */
sealed class CitySelectionViewEvent {
    typealias SearchTextChanged = app.cities.SearchTextChanged

    typealias CitySelected = app.cities.CitySelected

    /** Clears the search results. */
    object Retry : CitySelectionViewEvent()

    /** Starts the screen over from the default state. */
    object Reset : CitySelectionViewEvent()

    /** Reloads the texts and the cities after a failed load. */
    object Refresh : CitySelectionViewEvent()
}

/** The city list's events as SearchTextChanged and CitySelected extend them. */
typealias CitiesEvent = CitySelectionViewEvent

/** The city list's events as CitiesViewModel takes them. */
typealias CityViewEvents = CitiesEvent

/** The city list's events as MultiLambda kind 23 hands them on. */
typealias CityViewEvent = CitiesEvent

/** The retry of a failed load (DispatchTask kind 22): CitySelectionViewEvent.Refresh. */
val CitiesViewEvent: CitiesEvent get() = CitySelectionViewEvent.Refresh
