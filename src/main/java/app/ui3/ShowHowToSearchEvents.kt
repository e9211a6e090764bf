package app.ui3

/** The main screen's search commands to the activity: the city choice, and the search service's start and stop. */
sealed interface ShowHowToSearchEvent

enum class ShowHowToSearchEvents : ShowHowToSearchEvent { OpenCity, StartSearch, StopSearch }
