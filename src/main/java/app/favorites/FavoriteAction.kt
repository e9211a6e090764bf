package app.favorites

/** What the favourites screen's content asks of the screen. */
sealed interface FavoriteAction {
    /** The empty list's way back to the search. */
    data object NavigateToMain : FavoriteAction
}
