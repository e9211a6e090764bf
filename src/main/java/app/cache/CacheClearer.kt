package app.cache

import app.search.OffersLoader
import app.ui.DaoLambda
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import q7.a

class CacheClearer(val cacheRepository: OffersLoader) {
    /**
     * Suspends until the database call on the offers DAO's database finishes, then discards its
     * result.
     */
    suspend fun clearCache() {
        // The database helper takes the continuation itself and may return the suspension marker.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            a.D(cacheRepository.offersDao.database, DaoLambda(9), continuation, false, true)
        }
    }
}
