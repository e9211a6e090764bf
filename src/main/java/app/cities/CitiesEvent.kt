package app.cities

/** What the city list sends CitiesViewModel: the typed text, the chosen city, and CitySelectionViewEvent's three. */
abstract class CitiesEvent

/** The city list's events that carry no data. */
abstract class CitySelectionViewEvent : CitiesEvent() {
    /** Clears the search results. */
    object Retry : CitySelectionViewEvent()

    /** Starts the screen over from the default state. */
    object Reset : CitySelectionViewEvent()

    /** Reloads the texts and the cities after a failed load. */
    object Refresh : CitySelectionViewEvent()
}

/** The city list's events as CitiesViewModel takes them. */
typealias CityViewEvents = CitiesEvent

/** The city list's events as MultiLambda kind 23 hands them on. */
typealias CityViewEvent = CitiesEvent

/** The retry of a failed load (DispatchTask kind 22): CitySelectionViewEvent.Refresh. */
val CitiesViewEvent: CitiesEvent get() = CitySelectionViewEvent.Refresh
