package androidx.lifecycle

import kotlinx.coroutines.runBlocking
import model.Catalog
import model.CatalogItem
import model.SelectedItem
import org.junit.Assert.assertEquals
import org.junit.Test
import selection.SelectionState
import sync.ItemRepository
import sync.ItemStore

/** LifecycleCoroutine kind 11: a catalog split by a selection into unselected, updated and promoted items. */
class LifecycleCoroutineTest {

    private fun split(catalog: Catalog, selection: SelectionState): Triple<List<Int>, List<Int>, List<Int>> = runBlocking {
        val store = ItemStore()
        val updated = ItemRepository()
        val promoted = ItemRepository()
        LifecycleCoroutine(selection, catalog, store, updated, promoted, 11).invoke(this)
        Triple(store.items.map { it.id }, updated.items.keys.toList(), promoted.items.keys.toList())
    }

    @Test
    fun heldItemsStayOutAndOnlyPlainAutoSelectableItemsOfSixSelectedArePromoted() {
        val held = CatalogItem(1, autoSelectable = true)
        val plain = CatalogItem(2, autoSelectable = true)
        val pinned = CatalogItem(3, autoSelectable = true, isPinned = true)
        val manual = CatalogItem(4)
        val unselected = CatalogItem(9, autoSelectable = true)
        val catalog = Catalog(listOf(held, plain, pinned, manual, unselected))

        // Six selected entries: the plain auto-selectable item is promoted, the others are updated.
        val six = SelectionState((1..6).map { SelectedItem(it) }, listOf(held))
        assertEquals(Triple(listOf(9), listOf(3, 4), listOf(2)), split(catalog, six))

        // Fewer than six: nothing is promoted.
        val five = SelectionState((1..5).map { SelectedItem(it) }, listOf(held))
        assertEquals(Triple(listOf(9), listOf(2, 3, 4), emptyList<Int>()), split(catalog, five))

        // Nothing selected: every item not held is unselected.
        assertEquals(Triple(listOf(2, 3, 4, 9), emptyList<Int>(), emptyList<Int>()), split(catalog, SelectionState(emptyList(), listOf(held))))
    }
}
