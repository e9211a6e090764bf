/*
 * Lays out the filter sheet inside a parent Box as a full-width column, with the scrolling filter
 * list at the top and an apply button pinned to the bottom over a blurred backdrop. Tapping blank
 * space clears focus, hides the keyboard and resets inputFocused, and any change in scroll
 * activity dismisses the tooltip. The bottom area measures its own height into contentHeight. That
 * value sizes its backdrop and, through LazyColumnContent, sets the trailing spacer that lets the
 * last rows scroll clear of the button. onEvent and tooltipState pass straight through to the list
 * content, while onApply goes only to the button.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.filter.sheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import components.PrimaryButton

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

import theme.LocalAppColors

import tooltip.TooltipState

@Composable
fun BoxScope.TooltipWrapperContent(
    tooltipState: TooltipState,
    modifier: Modifier,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    inputFocused: MutableState<Boolean>,
    toggleEnabled: Boolean,
    onEvent: (Any?) -> Unit,
    firstPrice: String,
    secondPrice: String,
    optionEnabled: Boolean,
    items: ImmutableList<String>,
    selectedItems: ImmutableSet<String>,
    density: Density,
    contentHeight: MutableState<Dp>,
    onApply: () -> Unit,
) {
    // imePadding lifts the whole column above the on-screen keyboard while the keyboard is shown.
    Column(
        modifier =
            modifier
                .fillMaxWidth()
                .background(LocalAppColors.current.background)
                .imePadding(),
    ) {
        // A remembered interaction source with a null indication gives this tap target no ripple,
        // so a tap on blank space only runs the focus-clearing lambda below.
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        // inputFocused is a plain shared state that clearing focus does not touch,
                        // so it is reset here alongside the focus and keyboard calls.
                        inputFocused.value = false
                    },
        ) {
            val listState = rememberLazyListState()
            val isScrolling = listState.isScrollInProgress
            // Because the effect is keyed on isScrolling, it runs on first composition and again
            // each time scrolling starts or stops. An open tooltip is therefore dismissed as soon
            // as the list begins to move, and again when it settles.
            LaunchedEffect(isScrolling) {
                tooltipState.dismiss()
            }
            LazyColumn(
                modifier =
                    Modifier
                        .align(Alignment.TopCenter)
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .imePadding(),
                state = listState,
            ) {
                LazyColumnContent(
                    items = items,
                    toggleEnabled = toggleEnabled,
                    onEvent = onEvent,
                    tooltipState = tooltipState,
                    firstPrice = firstPrice,
                    secondPrice = secondPrice,
                    inputFocused = inputFocused,
                    optionEnabled = optionEnabled,
                    selectedItems = selectedItems,
                    contentHeight = contentHeight,
                )
            }
            // The measured height in pixels is converted with the supplied density and stored in
            // contentHeight, so 168 px at density 2.0 becomes 84 dp. The backdrop below reads that
            // same state, so its height follows this box's size from the most recent layout pass.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .onGloballyPositioned { coordinates ->
                            contentHeight.value = with(density) { coordinates.size.height.toDp() }
                        },
            ) {
                // Blurred backdrop behind the bottom button, as tall as the measured area
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(contentHeight.value)
                            .blur(50.dp, BlurredEdgeTreatment.Unbounded)
                            .background(LocalAppColors.current.surface),
                )
                // The button's 20 dp vertical padding adds to the height that the enclosing Box
                // measures into contentHeight.
                PrimaryButton(
                    onClick = onApply,
                    modifier = Modifier.padding(horizontal = 70.dp, vertical = 20.dp),
                ) {
                    ApplyButtonLabel()
                }
            }
        }
    }
}
