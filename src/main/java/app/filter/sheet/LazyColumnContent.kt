/*
 * Fills a lazy list with the filter sheet in a fixed order: a 16 dp gap, the toggle, price-range
 * and option sections, another gap, one row per entry of items, then a spacer whose height is read
 * from contentHeight. Every section and row gets the same onEvent callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.filter.sheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

import tooltip.TooltipState

fun LazyListScope.LazyColumnContent(
    items: ImmutableList<String>,
    toggleEnabled: Boolean,
    onEvent: (Any?) -> Unit,
    tooltipState: TooltipState,
    firstPrice: String,
    secondPrice: String,
    inputFocused: MutableState<Boolean>,
    optionEnabled: Boolean,
    selectedItems: ImmutableSet<String>,
    contentHeight: MutableState<Dp>,
) {
    item { Spacer(Modifier.height(16.dp)) }
    item { ToggleSection(toggleEnabled, onEvent, tooltipState) }
    item { PriceRangeSection(firstPrice, secondPrice, onEvent, inputFocused) }
    item { OptionSection(optionEnabled, onEvent) }
    item { Spacer(Modifier.height(16.dp)) }
    // Each row is keyed by its own string, so the entries of items must be distinct, because the
    // lazy list rejects a repeated key.
    items(
        items = items,
        key = { it },
    ) { item ->
        ItemRow(item, selectedItems, onEvent)
    }
    // Leaves room for the overlay at the bottom of the screen
    item { Spacer(Modifier.height(contentHeight.value)) }
}
