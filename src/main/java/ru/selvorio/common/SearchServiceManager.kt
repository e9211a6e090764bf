package ru.selvorio.common

/** The activity that starts and stops the search service (J6). */
interface SearchServiceManager {
    fun startSearchService()
    fun stopSearchService()
}
