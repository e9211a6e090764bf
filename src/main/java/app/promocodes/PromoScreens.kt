/*
 * Composes the promo codes screen. PromoScreenContent reads composition locals and collects, with
 * lifecycle awareness, the view model's state and the search controller's query, filters and
 * state. It then passes them, together with remembered handlers and holders, to PromoScreenBody
 * inside a SwipeableScreen. Along the way it routes search effects through EffectHandler and
 * screen actions through PromoEventHandler. It also updates the system bars from the theme and the
 * scroll position. PromoCodesEmptyState and placeholderContent supply the centred view that
 * PromoListContent shows when there are no promo codes.
 */
package app.promocodes

import app.systembars.SystemBarsAppearance as UpdateSystemBars
import app.ui2.ActionWrapper
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.query.EffectHandler
import app.detail.PromoScreenBody
import app.theme.AppTheme
import app.util.fixedSp
import app.search3.SwipeableScreen
import app.search3.rememberSwipeableController
import app.collect.PromocodesScreenViewModel
import app.routes.OfferList

object PromoScreens {

    @Composable
    fun PromoScreenContent(
        vm: PromocodesScreenViewModel,
        destinationRoutesHierarchy: OfferList,
    ) {
        val context = LocalContext.current
        val density = LocalDensity.current
        val windowInfo = LocalWindowInfo.current
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val strings = AppTheme.LocalStrings.current
        val isDarkTheme = AppTheme.LocalDarkTheme.current
        val listState = rememberLazyListState()
        val screenController = rememberSwipeableController("PromoScreen")
        val uiState = vm.state.collectAsStateWithLifecycle()
        val searchQuery = vm.commonSearchController.searchQuery.collectAsStateWithLifecycle()
        val selectedFilters = vm.commonSearchController.filters.selected.collectAsStateWithLifecycle()
        // The window container height is converted from pixels to Dp with the current density; for
        // example, 2400 px at density 3.0 gives 800.dp.
        val maxHeight = with(density) { windowInfo.containerSize.height.toDp() }

        // Because the title is keyed on strings, a new strings object replaces the title holder
        // with a fresh lookup.
        val title = remember(strings) { mutableStateOf(strings["PROMOCODES_TITLE"]) }
        // The dialog flag starts false, and the only place this code shares it is PromoScreenBody.
        val showDialog = remember { mutableStateOf(false) }
        // Remembered without keys, so it keeps the vm and searchQuery from the first composition.
        // Kind 22 reads the search's whole state (CommonSearchState), whose hints decide the clearing.
        val searchState = vm.commonSearchController.state.collectAsStateWithLifecycle()
        val onSubmit = remember { ActionWrapper(22, vm, searchState) }
        // derivedStateOf recomposes readers only when the boolean flips. Index 0 gives false, and
        // index 1 or 3 both give true, so scrolling within the list causes no extra work.
        val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

        // The value passed is true only in light theme while the first item is still the first
        // visible one; dark theme or any scroll past it passes false.
        UpdateSystemBars(!isDarkTheme && !isScrolled.value)

        // Because the handler is keyed on vm and context, a new view model or context builds a new
        // handler for the effect collection below.
        val effectHandler = remember(vm, context) { EffectHandler(11, vm, context) }
        vm.commonSearchController.CollectEffects(effectHandler)

        // Kind 0 makes the handler act on PromocodesAction values, sending OpenMain to
        // MainDestination. Because it is remembered per vm, collectState receives the same
        // instance across recompositions.
        val actionHandler = remember(vm) { PromoEventHandler(vm, 0) }
        vm.collectState(actionHandler)

        SwipeableScreen(
            Modifier.fillMaxSize(),
            screenController,
            content = PromoScreenBody(
                vm, screenController, destinationRoutesHierarchy, uiState, focusManager, keyboardController,
                onSubmit, listState, searchQuery, selectedFilters, maxHeight, title, context, showDialog,
            ),
        )
    }

    @Composable
    fun PromoCodesEmptyState(
        modifier: Modifier,
    ) {
        val strings = AppTheme.LocalStrings.current
        // The text below appears only when the lookup is non-null; otherwise the column holds just
        // the 40-size text and the spacer.
        val readMoreQuestionText = remember(strings) { mutableStateOf(strings["PROMOCODES_EMPTY"]) }
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = "\ud83d\ude14",
                    fontSize = fixedSp(40),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
                readMoreQuestionText.value?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(horizontal = 45.dp),
                        color = androidx.compose.ui.graphics.Color(AppTheme.LocalAppColors.current.tertiaryText.toULong()),
                        textAlign = TextAlign.Center,
                        style = AppTheme.LocalAppTypography.current.note,
                    )
                }
            }
        }
    }

    /**
     * Kept as one property, so every placeholder item gets the same lambda instance. It fills the
     * item with PromoCodesEmptyState built from a bare Modifier.
     */
    val placeholderContent: @Composable LazyItemScope.() -> Unit = {
        PromoCodesEmptyState(Modifier)
    }
}
