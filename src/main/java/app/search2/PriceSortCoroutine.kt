/*
 * Passes a chosen groups sort order to the view model's price source. Kind 0 calls setSortOrder
 * directly, and any other kind builds a kind-0 copy and runs it on Dispatchers.Main.
 */
package app.search2

import nh.GroupsSortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PriceSortCoroutine(
    val viewModel: SearchViewModel,
    val sortOrder: GroupsSortOrder,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.priceSource.setSortOrder(sortOrder)
            }

            else -> {
                withContext(Dispatchers.Main, PriceSortCoroutine(viewModel, sortOrder, 0))
            }
        }
    }
}
