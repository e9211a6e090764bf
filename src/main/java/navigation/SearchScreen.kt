package navigation

/** The search screen, opened for a search handed in from outside (StateSyncJob kind 1) with its target. */
class SearchScreen(val target: Any?)
