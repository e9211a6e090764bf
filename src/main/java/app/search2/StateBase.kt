package app.search2

/** What the settings screen sends [SearchViewModel.handleViewEvent]. */
abstract class StateBase

// The data-free events are SimpleState's constants. EventDispatcher sends EMPTY from the error
// state's retry (code 3) and CANCELLED from the "all sites" switch (code 10); the others follow
// the order of SimpleState's declarations.
val SyncClicked: StateBase = SimpleState.EMPTY
val ClearClicked: StateBase = SimpleState.CANCELLED
val ContactClicked: StateBase = SimpleState.IDLE
val InfoClicked: StateBase = SimpleState.LOADING
val HelpClicked: StateBase = SimpleState.SUCCESS
val CityClicked: StateBase = SimpleState.FAILURE
val ReloadClicked: StateBase = SimpleState.REFRESHING

/** The effects of the contact, info and help entries, for the screen to show. */
object ShowContact
object ShowInfo
object ShowHelp
