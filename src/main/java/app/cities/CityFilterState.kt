package app.cities

/** The splash shows no data of its own: it waits for its loads, then sends the next screen. */
class CityFilterState
