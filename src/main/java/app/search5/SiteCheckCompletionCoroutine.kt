/*
 * Decides the search tab once the site checks end. A hide state returns Category and showing
 * offers returns Offers; otherwise the search is finished and None is returned. If a check start
 * time was recorded, it counts error and captcha groups, excludes captcha sites, and sends the
 * remaining sorted durations or resets the tracker. It also logs a summary and launches
 * onAllSitesFinished.
 */
package app.search5

import app.callbacks.Clock
import app.model.LoadingStatus
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun SearchController.siteCheckCompletion(
    useProvidedHideState: Boolean,
    showOffers: Boolean
): SearchTab {
    // The flags are checked in order, so useProvidedHideState wins when both are true.
    if (useProvidedHideState) return SearchTab.Category
    if (showOffers) return SearchTab.Offers

    scope.launch { finishSearch() }

    // Statistics and the log line are skipped while lastCheckTime still holds its initial 0.
    if (responseTimeTracker.lastCheckTime != 0L) {
        val groups = offersGroupsOperator.groupsState
        val errors = groups.value.count { group ->
            group.state == LoadingStatus.ERROR ||
                    group.state == LoadingStatus.DOESNT_RESPONSE
        }
        val captchaCount = groups.value.filter { group ->
            group.state == LoadingStatus.CAPTCHA
        }.map { it.siteInfo.id }
        // For example, 10 groups with 2 errors and 3 captchas leave 5 others.
        val others = groups.value.size - errors - captchaCount.size
        Date().time
        var sortedSites = responseTimeTracker.responseTimes.values.toMutableList()
        // Sites that ended on a captcha are left out of the response time statistics
        responseTimeTracker.excludedSites = responseTimeTracker.excludedSites.union(captchaCount).toMutableSet()
        // With no recorded times, neither the update nor the reset runs.
        if (sortedSites.isNotEmpty()) {
            sortedSites = sortedSites
                .filter {
                    it.site !in responseTimeTracker.failedSites &&
                            it.site !in responseTimeTracker.excludedSites &&
                            it.site !in responseTimeTracker.pendingSites
                }
                .sortedBy { it.duration }
                .toMutableList()
            if (sortedSites.isNotEmpty()) {
                responseTimeTracker.scope.launch(Dispatchers.IO) {
                    updateSiteResponseTimes(
                        entries = sortedSites
                    )
                }
            } else {
                // Reset only when every recorded site was filtered out as failed, excluded or
                // pending.
                responseTimeTracker.reset()
            }
        }

        // Elapsed milliseconds are divided by 1000.0 to print seconds.
        log(
            "ALL SITES FINISHED Time: ${(Clock.now() - responseTimeTracker.lastCheckTime) / 1000.0} сек | " +
                    "With error: $errors | " +
                    "With captcha: ${captchaCount.size} | " +
                    "Other: $others"
        )
    }

    scope.launch(Dispatchers.IO) { onAllSitesFinished() }

    return SearchTab.None
}

/**
 * The search tab from whether the search is being prepared and whether any shop is still loading.
 */
class SiteCheckCompletionCoroutine(val controller: SearchController, completion: Any?) : suspend (Boolean, Boolean) -> SearchTab {
    /**
     * Passes preparing as useProvidedHideState and loading as showOffers.
     */
    override suspend fun invoke(preparing: Boolean, loading: Boolean) = controller.siteCheckCompletion(preparing, loading)
}
