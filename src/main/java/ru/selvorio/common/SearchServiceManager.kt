package ru.selvorio.common

/** The activity that starts and stops the search service. */
interface SearchServiceManager {
    fun startSearchService()
    fun stopSearchService()
}
