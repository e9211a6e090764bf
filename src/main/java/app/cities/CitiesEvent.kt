package app.cities

/** What the city list sends CitiesViewModel: the typed text, the chosen city, and these three. */
abstract class CitiesEvent {
    /** Clears the search results. */
    object Retry : CitiesEvent()

    /** Starts the screen over from the default state. */
    object Reset : CitiesEvent()

    /** Reloads the texts and the cities after a failed load. */
    object Refresh : CitiesEvent()
}
