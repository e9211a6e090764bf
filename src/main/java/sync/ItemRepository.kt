package sync

import model.CatalogItem
import selection.SelectionState

/**
 * The selected catalog items by id: LifecycleCoroutine kind 11 saves the promoted ones here and
 * updates the other selected ones.
 */
class ItemRepository {
    val items = linkedMapOf<Int, CatalogItem>()

    fun save(list: List<CatalogItem>) {
        list.forEach { items[it.id] = it }
    }

    /** Stores the listed items that are still selected, by id; items already stored are not removed. */
    fun update(selection: SelectionState, list: List<CatalogItem>) {
        val ids = selection.selected.map { it.id }
        list.filter { it.id in ids }.forEach { items[it.id] = it }
    }
}
