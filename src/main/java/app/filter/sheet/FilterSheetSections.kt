package app.filter.sheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableSet
import offer.FilterEvent
import site.SitesGroups
import app.ui2.ComposeLambda
import site.SitesInfo
import theme.LocalAppColors
import theme.LocalAppTypography
import theme.LocalStrings
import tooltip.TooltipState

// The filter sheet's parts that FilterSheetContent and LazyColumnContent call: the body, the exact
// match toggle with its explanation, the "all shops" switch, one row per shop and the apply label.

/** The sheet's body: the shops by name, the enabled ones selected. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BoxScope.FilterSheetBody(
    modifier: Modifier,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    isInputFocused: MutableState<Boolean>,
    isExact: Boolean,
    onViewEvent: (FilterEvent) -> Unit,
    minPrice: String,
    maxPrice: String,
    allSitesAvailable: Boolean,
    sitesGroups: SitesGroups,
    sitesInfo: SitesInfo,
    density: Density,
    sheetSize: MutableState<Dp>,
    onSaveChangesClick: () -> Unit,
) {
    TooltipWrapperContent(
        rememberTooltipState(isPersistent = true), modifier, focusManager, keyboardController, isInputFocused, isExact,
        { onViewEvent(it as FilterEvent) }, minPrice, maxPrice, allSitesAvailable,
        sitesInfo.map { it.name }.toImmutableList(), sitesInfo.filter { it.enabled }.map { it.name }.toImmutableSet(),
        density, sheetSize, onSaveChangesClick,
    )
}

/**
 * Exact match of the query, with the "?" that explains it: the tree's query-matching row
 * (app.ui2.ComposeLambda kind 3), whose option turns exact match over.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ToggleSection(toggleEnabled: Boolean, onEvent: (Any?) -> Unit, tooltipState: TooltipState) {
    val onToggle: (Any?) -> Any? = { onEvent(FilterEvent.ExactMatchChanged(!toggleEnabled)) }
    ComposeLambda(onToggle, toggleEnabled, tooltipState, 3).invoke(null, currentComposer, 0)
}

/**
 * The price range as LazyColumnContent hands it its events untyped: a price goes on only while it
 * is digits (ValueForwarder), and the fields' focus is kept in [inputFocused].
 */
@Composable
fun PriceRangeSection(firstPrice: String, secondPrice: String, onEvent: (Any?) -> Unit, inputFocused: MutableState<Boolean>) =
    PriceRangeSection(firstPrice, secondPrice, { inputFocused.value = it }) { event ->
        when (event) {
            is FilterEvent.MinPriceChanged -> ValueForwarder(3, ValueForwarder(0, onEvent))(event.value)
            is FilterEvent.MaxPriceChanged -> ValueForwarder(3, ValueForwarder(1, onEvent))(event.value)
            else -> onEvent(event)
        }
    }

/** All shops on or off. */
@Composable
fun OptionSection(optionEnabled: Boolean, onEvent: (Any?) -> Unit) {
    val strings = LocalStrings.current
    Column(modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
        Text(
            text = strings["FILTER_SHEET_SITES"] ?: "",
            color = LocalAppColors.current.secondaryText,
            style = LocalAppTypography.current.title,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = strings["FILTER_SHEET_ALL_SITES"] ?: "", style = LocalAppTypography.current.body)
            Switch(checked = optionEnabled, onCheckedChange = { onEvent(FilterEvent.AllSitesChanged(it)) })
        }
    }
}

/** One shop; a tap turns it on or off. */
@Composable
fun ItemRow(item: String, selectedItems: ImmutableSet<String>, onEvent: (Any?) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(role = Role.Checkbox) { onEvent(FilterEvent.SiteToggled(item)) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = item in selectedItems, onCheckedChange = null)
        Text(text = item, color = LocalAppColors.current.primaryText, style = LocalAppTypography.current.body)
    }
}

/** The apply button's label. */
@Composable
fun ApplyButtonLabel() {
    Text(text = LocalStrings.current["FILTER_SHEET_ACTION_BUTTON"] ?: "")
}
