/*
 * Compose UI for a price-and-site filter sheet. SaveFilterSheet reads the view model's state and
 * passes its fields into FilterSheetContent, which hands them to FilterSheetBody together with the
 * focus manager, keyboard controller, density and two pieces of remembered state. User actions
 * travel the other way as FilterEvent values through onViewEvent, which SaveFilterSheet sends on
 * to controller.onEvent. The changed state then flows back in on the next recomposition.
 * PriceRangeSection builds two PriceRangeField inputs that share one validity flag and one focus
 * callback.
 */
@file:JvmMultifileClass
@file:JvmName("FilterSheetKt")

package app.filter.sheet

import androidx.activity.compose.BackHandler
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.ui.unit.Dp
import input.PrefixTransformation
import offer.FilterEvent
import app.filter.OfferViewModel
import site.SitesGroups
import site.SitesInfo
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.LocalDarkTheme
import theme.LocalStrings

/**
 * Connects the view model to the stateless content, so FilterSheetContent can be shown with plain
 * values and a callback and never needs the view model itself.
 */
@Composable
fun SaveFilterSheet(
    modifier: Modifier, controller: OfferViewModel, onSaveChangesClick: () -> Unit
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so a
    // hidden screen does not keep reading the state flow.
    val state by controller.state.collectAsStateWithLifecycle()
    // Every FilterEvent goes straight to controller.onEvent. The sheet never changes its own
    // copies of prices or flags, and new values reach it only through the next state emission.
    FilterSheetContent(
        modifier = modifier,
        sitesInfo = state.allSiteInfoList,
        sitesGroups = state.sitesGroupList,
        allSitesAvailable = state.areAllSitesAvailable,
        isExact = state.isQueryMatchExact,
        minPrice = state.minPrice,
        maxPrice = state.maxPrice,
        onSaveChangesClick = onSaveChangesClick,
        onViewEvent = {
            controller.onEvent(it)
        }
    )
}

@Composable
fun FilterSheetContent(
    modifier: Modifier,
    sitesInfo: SitesInfo,
    sitesGroups: SitesGroups,
    allSitesAvailable: Boolean,
    isExact: Boolean,
    minPrice: String,
    maxPrice: String,
    onSaveChangesClick: () -> Unit,
    onViewEvent: (FilterEvent) -> Unit,
) {
    val density = LocalDensity.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Passed down as a MutableState rather than a Boolean, so code below can flip it. While it is
    // true, the BackHandler below takes the back press instead of the default handling.
    val isInputFocused = remember { mutableStateOf(false) }
    // Starts at 0.dp and is remembered across recompositions. It is handed to FilterSheetBody with
    // the density, so that code can store a measured size in it.
    val sheetSize = remember { mutableStateOf<Dp>(0.dp) }

    // While a field is being edited, back first drops the focus and hides the keyboard
    BackHandler(enabled = isInputFocused.value) {
        // Focus is cleared before the keyboard is hidden. If no keyboard controller is available,
        // the safe call skips the hide and only the focus is dropped.
        focusManager.clearFocus()
        keyboardController?.hide()
    }
    Box {
        FilterSheetBody(
            modifier,
            focusManager,
            keyboardController,
            isInputFocused,
            isExact,
            onViewEvent,
            minPrice,
            maxPrice,
            allSitesAvailable,
            sitesGroups,
            sitesInfo,
            density,
            sheetSize,
            onSaveChangesClick
        )
    }
}

@Composable
fun PriceRangeField(
    modifier: Modifier,
    onFocusChange: (Boolean) -> Unit,
    value: String,
    isInvalid: Boolean,
    onValueChange: (String) -> Unit,
    prefix: String,
) {
    val focusManager = LocalFocusManager.current
    val prefixColor = LocalAppColors.current.secondaryText
    val textColor = LocalAppColors.current.primaryText

    // Invalid takes priority over the theme. An invalid field in dark theme still gets
    // hideBackground, not divider.
    val targetBorderColor = if (isInvalid) {
        LocalAppColors.current.hideBackground
    } else if (LocalDarkTheme.current) {
        LocalAppColors.current.divider
    } else {
        LocalAppColors.current.border
    }
    // Animates between border colours on change, so the border fades when the range turns invalid
    // or valid instead of jumping.
    val borderColor by animateColorAsState(targetValue = targetBorderColor, label = "")

    // Reports this field's focus on every change. It fires again with false when the Done action
    // below clears focus.
    val fieldModifier = modifier.onFocusChanged { state: FocusState -> onFocusChange(state.isFocused) }
    val onValueChanged = remember { { newValue: String -> onValueChange(newValue) } }

    // Focused and unfocused borders both use the same animated colour, so focus alone never
    // changes the border; only validity and theme do.
    val colors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = LocalAppColors.current.primaryText,
        backgroundColor = LocalAppColors.current.cardBackground,
        cursorColor = LocalAppColors.current.primary,
        focusedBorderColor = borderColor,
        unfocusedBorderColor = borderColor,
    )

    // The prefix goes only into the visual transformation, so value and the text passed to
    // onValueChange never contain it. KeyboardType.Number is only a hint to the keyboard, which is
    // why the section parses the text with toIntOrNull.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChanged,
        modifier = fieldModifier,
        visualTransformation = PrefixTransformation(LocalAppTypography.current.body, prefix, prefixColor, textColor),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        shape = LocalAppShapes.current.small,
        colors = colors,
    )
}

@Composable
fun FilterSheetTitleRow(onClick: () -> Unit, modifier: Modifier) {
    // Remembered so the ripple's pressed state survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // Clip comes before background and clickable, so both the fill and the ripple stay inside the
    // 24.dp circle.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(LocalAppColors.current.secondaryBackground)
            .size(24.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onClick = onClick
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "?",
            color = LocalAppColors.current.primaryText,
            style = LocalAppTypography.current.body
        )
    }
}

@Composable
fun PriceRangeSection(
    minText: String,
    maxText: String,
    onFocusChange: (Boolean) -> Unit,
    onViewEvent: (FilterEvent) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing string key falls back to an empty label, not a crash.
            val filterPriceLabel = LocalStrings.current["FILTER_SHEET_PRICE"] ?: ""
            Text(
                text = filterPriceLabel,
                color = LocalAppColors.current.secondaryText,
                style = LocalAppTypography.current.title
            )
            // Tapping this label sends FilterEvent.ResetPrice. It shows no ripple, because
            // indication is null, but it is marked as a button for accessibility.
            val resetLabel = LocalStrings.current["FILTER_SHEET_PRICE_RESET"] ?: ""
            Text(
                text = resetLabel,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = { onViewEvent(FilterEvent.ResetPrice) }
                    )
                    .semantics { role = Role.Button },
                color = LocalAppColors.current.accent,
                style = LocalAppTypography.current.body
            )
        }
        Spacer(Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            // The range is invalid only when both bounds are numbers and the lower one is bigger
            val isRangeInvalid = remember(minText, maxText) {
                val min = minText.toIntOrNull()
                val max = maxText.toIntOrNull()
                mutableStateOf(if (min != null && max != null) min > max else false)
            }
            // Takes half the row width, minus 5.dp of end padding. The second field then fills
            // whatever width is left.
            PriceRangeField(
                modifier = Modifier.fillMaxWidth(0.5f).padding(end = 5.dp),
                onFocusChange = onFocusChange,
                value = minText,
                isInvalid = isRangeInvalid.value,
                onValueChange = { onViewEvent(FilterEvent.MinPriceChanged(it)) },
                prefix = LocalStrings.current["FILTER_SHEET_PRICE_FROM"] + " "
            )
            // Shares the same invalid flag as the minimum field, so both borders change colour
            // together when the range is reversed.
            PriceRangeField(
                modifier = Modifier.fillMaxWidth().padding(start = 5.dp),
                onFocusChange = onFocusChange,
                value = maxText,
                isInvalid = isRangeInvalid.value,
                onValueChange = { onViewEvent(FilterEvent.MaxPriceChanged(it)) },
                prefix = LocalStrings.current["FILTER_SHEET_PRICE_TO"] + " "
            )
        }
    }
}

/**
 * Disabled state is applied twice, to the Card's semantics and to the TextButton. Both follow
 * isEnabled, so the click and the accessibility state agree.
 */
@Composable
fun FilterSheetButton(
    modifier: Modifier = Modifier, text: String, isEnabled: Boolean, onClick: () -> Unit
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = 52.dp)
            .semantics { if (!isEnabled) disabled() },
        shape = LocalAppShapes.current.card,
        backgroundColor = LocalAppColors.current.cardBackground,
        border = BorderStroke(0.5.dp, LocalAppColors.current.border),
    ) {
        TextButton(onClick = onClick, enabled = isEnabled) {
            Text(text = text)
        }
    }
}
