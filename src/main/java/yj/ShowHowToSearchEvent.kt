package yj

/**
 * The common controller's effect, sent as a search on the offers tab resumes from the background:
 * the screen explains how to search.
 */
object ShowHowToSearchEvent
