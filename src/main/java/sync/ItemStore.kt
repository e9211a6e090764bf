package sync

import model.CatalogItem

/** Where LifecycleCoroutine kind 11 puts the catalog items that are not selected. */
class ItemStore {
    val items = mutableListOf<CatalogItem>()

    fun addAll(list: List<CatalogItem>) {
        items.addAll(list)
    }
}
