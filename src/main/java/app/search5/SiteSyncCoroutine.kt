package app.search5

import app.model.Offer
import app.offers.OffersViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged suspend lambda run on a given context; [kind] selects the body. Kind 11 (the offers
 * collector of NotifyDispatcher) replaces the offers that [owner], an OffersViewModel, shares.
 */
class SiteSyncCoroutine(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            11 -> (owner as OffersViewModel).offers = (value as List<Pair<Offer, String>>).toSet()
        }
        return Unit
    }
}
