package app.model

/** The filter bar's choices (app.detail.PromoScreenLambda kind 3): the options and the one picked, if any. */
class FilterBarState(val options: List<String>, val selected: String?)
