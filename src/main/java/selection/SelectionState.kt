package selection

import model.CatalogItem
import model.SelectedItem

/**
 * The selection LifecycleCoroutine kind 11 splits a catalog against: [selected] entries and the
 * [existing] items already held, which it leaves out of every group.
 */
class SelectionState(val selected: List<SelectedItem>, val existing: List<CatalogItem>)
