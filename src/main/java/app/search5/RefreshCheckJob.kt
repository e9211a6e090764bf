/*
 * Reports whether the saved details scenario is still fresh. It returns true when the scenario's
 * timestamp is within the configured interval of now. Otherwise it clears the prices cache, also
 * clears the prices scenario when the timestamp is stale, and returns false.
 */
package app.search5

class RefreshCheckJob(
    private val syncManager: OffersSyncManager
) {
    suspend operator fun invoke(): Boolean {
        val lastFetchTime = syncManager.detailsRepository.searchRepository.getScenario()?.metaData?.timestamp
        if (lastFetchTime == null) {
            syncManager.pricesTimer.clearCache()
            return false
        }
        // The refresh interval is configured in hours.
        val interval = 3600000L * (syncManager.clock.readSetting() as Number).toLong()
        val currentTime = System.currentTimeMillis()
        // An age exactly equal to the interval still counts as fresh.
        val isFresh = currentTime - lastFetchTime <= interval
        if (isFresh) {
            return true
        }
        syncManager.pricesTimer.clearCache()
        syncManager.pricesRepository.searchRepository.clearScenario()
        return false
    }
}
