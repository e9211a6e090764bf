/*
 * A job that OffersSyncManager runs with a case index: case 0 clears the prices cache, and any
 * other case rebuilds the manager's state from the offers repository's saved scenario.
 */
package app.search5

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchGroupsJob(
    private val syncManager: OffersSyncManager,
    private val caseIndex: Int
) {
    suspend operator fun invoke(): Unit? {
        when (caseIndex) {
            0 -> {
                syncManager.pricesTimer.clearCache()
                return Unit
            }

            else -> {
                // With no saved scenario the job returns null and leaves the state as it was.
                val selection = syncManager.offersRepository.searchRepository.getScenario() ?: return null
                // The state is written on the main dispatcher because OffersSyncManager runs this
                // job on IO.
                withContext(Dispatchers.Main) {
                    syncManager.state = SearchCacheState(selection.metaData.query, selection.category, "", emptyList(), selection.filter, null)
                }
                return Unit
            }
        }
    }
}
