package app.content2

/**
 * One console error of a shop page, kept for the search error report (put-error/).
 */
data class AnalyticsConsoleError(val message: String, val line: Int = 0, val source: String = "")
