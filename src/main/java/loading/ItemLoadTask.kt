package loading

import kotlinx.coroutines.CoroutineScope
import model.CatalogItem
import sync.ItemRepository
import sync.ItemStore

/**
 * LifecycleCoroutine kind 11's concurrent writes: kind 7 puts the unselected items into an
 * [ItemStore], kind 8 saves the promoted ones into an [ItemRepository].
 */
class ItemLoadTask(
    private val target: Any,
    private val items: List<CatalogItem>,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> (target as ItemStore).addAll(items)
            else -> (target as ItemRepository).save(items)
        }
    }
}
