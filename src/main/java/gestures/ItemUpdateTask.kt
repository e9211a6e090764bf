package gestures

import kotlinx.coroutines.CoroutineScope
import model.CatalogItem
import selection.SelectionState
import sync.ItemRepository

/** LifecycleCoroutine kind 11's update of the selected items (kind 14) in the repository. */
class ItemUpdateTask(
    private val selection: SelectionState,
    private val items: List<CatalogItem>,
    private val repository: ItemRepository,
    completion: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repository.update(selection, items)
    }
}
