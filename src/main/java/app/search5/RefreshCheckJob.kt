package app.search5

class RefreshCheckJob(
    private val syncManager: OffersSyncManager
) {
    suspend operator fun invoke(): Boolean {
        val lastFetchTime = syncManager.retryTimer.store.dao.getLastRefreshTime()
        // No recorded refresh counts as stale, so the prices cache is cleared.
        if (lastFetchTime == null) {
            syncManager.pricesTimer.clear()
            return false
        }
        // The refresh interval is configured in hours.
        val interval = 3600000 * syncManager.clock.refreshIntervalHours()
        val currentTime = System.currentTimeMillis()
        // An age exactly equal to the interval still counts as fresh.
        val isFresh = currentTime - lastFetchTime <= interval
        if (isFresh) {
            return true
        }
        syncManager.pricesTimer.clear()
        syncManager.pricesRepository.source.dao.clear()
        return false
    }
}
