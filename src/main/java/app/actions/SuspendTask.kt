/*
 * A suspending function object: `caseIndex` 0 clears every `ActionCache` table through `clearAll`,
 * and any other value calls `fetchPrices` on the controller's `cacheOperator`. Both cases return
 * Unit.
 */
package app.actions

import app.search5.SearchController

class SuspendTask(
    @JvmField val receiver: Any,
    val caseIndex: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val actionCache = receiver as ActionCache
                ActionCache.clearAll(actionCache)
                return Unit
            }
            else -> {
                val controller = receiver as SearchController
                controller.cacheOperator.fetchPrices()
                return Unit
            }
        }
    }
}
