package app.sessions2

import app.search5.OffersGroupsOperator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nh.GroupsSortOrder

/**
 * R8-merged suspend lambda run on a given context; [kind] selects the body. Kind 2 (the sort
 * orders that app.search5.SearchCollector collects) sets the sort order of [owner], the groups
 * operator.
 */
class SessionSuspendTask(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            2 -> (owner as OffersGroupsOperator).sortOrder.value = value as GroupsSortOrder
        }
        return Unit
    }
}
