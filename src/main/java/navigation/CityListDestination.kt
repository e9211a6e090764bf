package navigation

/** Leaving the city list for the screen that opened it. */
typealias CityListDestination = app.navigation4.NavigateBack
