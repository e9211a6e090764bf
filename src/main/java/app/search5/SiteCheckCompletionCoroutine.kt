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
    // The hide state is checked before showOffers, and the search only finishes when neither
    // returns early.
    if (useProvidedHideState) return SearchTab.Category
    if (showOffers) return SearchTab.Offers

    searchScope.launch { finishSearch() }

    // A zero lastCheckTime skips the statistics and the log.
    if (sessionState.lastCheckTime != 0L) {
        val groups = groupsStore.groups
        val errors = groups.value.count { group ->
            group.state == LoadingStatus.ERROR ||
                    group.state == LoadingStatus.DOESNT_RESPONSE
        }
        val captchaCount = groups.value.filter { group ->
            group.state == LoadingStatus.CAPTCHA
        }.map { it.siteInfo.id }
        // Groups that are neither errors nor captchas: 10 groups with 2 errors and 1 captcha give
        // 7.
        val others = groups.value.size - errors - captchaCount.size
        Date().time
        var sortedSites = sessionState.responseTimes.values.toMutableList()
        // Sites that ended on a captcha are left out of the response time statistics
        sessionState.excludedSites = sessionState.excludedSites.union(captchaCount).toMutableSet()
        if (sortedSites.isNotEmpty()) {
            sortedSites = sortedSites
                .filter {
                    // Only sites that are not failed, excluded or pending are reported, fastest
                    // first.
                    it.siteId !in sessionState.failedSites &&
                            it.siteId !in sessionState.excludedSites &&
                            it.siteId !in sessionState.pendingSites
                }
                .sortedBy { it.responseTime }
                .toMutableList()
            if (sortedSites.isNotEmpty()) {
                sessionState.scope.launch(Dispatchers.IO) {
                    updateSiteResponseTimes(
                        entries = sortedSites
                    )
                }
            } else {
                // Nothing is left after filtering, so the session state is cleared. It is not
                // cleared when no times were recorded.
                sessionState.reset()
            }
        }

        // Elapsed seconds from milliseconds, so 12500 ms prints as 12.5.
        log(
            "ALL SITES FINISHED Time: ${(Clock.now() - sessionState.lastCheckTime) / 1000.0} сек | " +
                    "With error: $errors | " +
                    "With captcha: ${captchaCount.size} | " +
                    "Other: $others"
        )
    }

    searchScope.launch(Dispatchers.IO) { onAllSitesFinished() }

    return SearchTab.None
}
