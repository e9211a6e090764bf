/*
 * Gathers the repositories, cache clearers and groups operator that a search uses, and holds the
 * current SearchCacheState that FetchGroupsJob rewrites. fetchGroups runs FetchGroupsJob case 0,
 * which clears the prices cache. fetchPrices runs case 1, which reloads the state from the saved
 * scenario. Both run on IO.
 */
package app.search5

import app.prefs.RefreshIntervalProvider
import search.SearchHolder
import app.cache.CacheClearer
import kotlinx.coroutines.Dispatchers
import app.db.tx.TaskRunLambda
import kotlinx.coroutines.withContext

class OffersSyncManager(
    val groupsRepository: SearchHolder,
    val offersRepository: SearchHolder,
    val pricesRepository: SearchHolder,
    val detailsRepository: SearchHolder,
    val groupsTimer: CacheClearer,
    val pricesTimer: CacheClearer,
    val clock: RefreshIntervalProvider,
    val retryTimer: CacheClearer,
    val offersGroupsOperator: OffersGroupsOperator
) {

    var state: SearchCacheState = SearchCacheState()

    suspend fun fetchGroups() {
        withContext(Dispatchers.IO) {
            FetchGroupsJob(this@OffersSyncManager, 0)()
        }
    }

    suspend fun fetchPrices() {
        withContext(Dispatchers.IO) {
            FetchGroupsJob(this@OffersSyncManager, 1)()
        }
    }

    suspend fun sync(forceGroups: Boolean, forcePrices: Boolean) {
        val category = state.category
        if (category != null) {
            // TaskRunLambda is the block run on IO. It is built from this manager, the category
            // and both force flags. sync does nothing while the state has no category.
            withContext(Dispatchers.IO, TaskRunLambda(this, category, forceGroups, forcePrices))
        }
    }
}
