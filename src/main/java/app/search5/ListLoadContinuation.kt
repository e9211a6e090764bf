/*
 * Suspend extensions that forward a site list to the controller's start routines for correct or
 * for incorrect sites.
 */
package app.search5

import app.model.Site

internal suspend fun SearchController.loadEnabledSites(sites: List<Site>) {
    startCorrectSites(sites)
}

internal suspend fun SearchController.loadIncorrectSites(sites: List<Site>) {
    startIncorrectSites(sites)
}
