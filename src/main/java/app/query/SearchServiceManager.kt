package app.query

/** The activity that starts and stops the search service (MainActivity's startSearchService/stopSearchService). */
interface SearchServiceManager
