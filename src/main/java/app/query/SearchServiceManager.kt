package app.query

/** The activity that starts and stops the search service: one thing with ru.selvorio.common's. */
typealias SearchServiceManager = ru.selvorio.common.SearchServiceManager
