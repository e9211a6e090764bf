package app.sessions2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import app.misc.MultiHolder
import app.search5.OffersGroupsOperator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nh.GroupsSortOrder

/**
 * R8-merged suspend lambda run on a given context; [kind] selects the body. Kind 2 (the sort
 * orders that app.search5.SearchCollector collects) sets the sort order of [owner], the groups
 * operator. Kind 11 (app.navigation.ListStateEffect) scrolls [owner], the main list's state, back
 * to the index and offset that [value], the view model's MultiHolder kind 17, stored.
 */
class SessionSuspendTask(
    @JvmField val owner: Any?,
    @JvmField val value: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> (owner as OffersGroupsOperator).sortOrder.value = value as GroupsSortOrder
            11 -> {
                val holder = value as MultiHolder
                (owner as LazyListState).scrollToItem(
                    (holder.secondary as MutableIntState).intValue,
                    (holder.tertiary as MutableFloatState).floatValue.toInt()
                )
            }
        }
    }
}
