package model

/**
 * The catalog that LifecycleCoroutine kind 11 splits against a selection: items not selected, selected
 * items to update, and selected items promoted by auto-selection.
 */
data class Catalog(val items: List<CatalogItem>)

/** A catalog entry; only an auto-selectable entry with none of the flags set can be promoted. */
data class CatalogItem(
    val id: Int,
    val autoSelectable: Boolean = false,
    val isPinned: Boolean = false,
    val isHidden: Boolean = false,
    val isLocked: Boolean = false,
    val isPremium: Boolean = false,
    val isCustom: Boolean = false,
    val isDefault: Boolean = false,
    val isDisabled: Boolean = false,
)

/** An entry the user selected, by its catalog id. */
data class SelectedItem(val id: Int)
