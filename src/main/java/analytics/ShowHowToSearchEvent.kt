package analytics

/** The event that TaskContinuation kind 2 logs when the how-to-search card starts a search. */
object ShowHowToSearchEvent {
    override fun toString() = "ShowHowToSearch"
}
