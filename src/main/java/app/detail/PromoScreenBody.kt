package app.detail

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import app.collect.PromocodesScreenState
import app.collect.PromocodesScreenViewModel
import app.navigation2.NavigationBarHost
import app.promocodes.PromoListContent
import app.search3.SwipeableController
import app.routes.OfferList

/**
 * The promo-codes screen's body (PromoScreenContent's content; DetailBodyLambda mode 1 is its
 * compiled form, with promocodesui.PromocodesContent inside): the bottom bar with the favourites
 * count, then the tree's promo list (PromoListContent: the search header, the title, the shops with
 * codes, each opening its codes in the screen's sheet; with none, the empty state).
 */
fun PromoScreenBody(
    vm: PromocodesScreenViewModel,
    screenState: SwipeableController,
    destinationRoutesHierarchy: OfferList,
    uiState: State<PromocodesScreenState>,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onSubmit: () -> Unit,
    listState: LazyListState,
    searchQuery: State<String>,
    selectedFilters: State<Any?>,
    maxHeight: Dp,
    title: MutableState<String?>,
    context: Context,
    showDialog: MutableState<Boolean>,
): @Composable () -> Unit = {
    // The search field's focus and its hints' popup offset (the header's ListItemContent states).
    val isSearchFocused = remember { mutableStateOf<Any?>(false) }
    val popupOffset = remember { mutableStateOf<Any?>(IntOffset.Zero) }
    NavigationBarHost(
        destinationRoutesHierarchy = destinationRoutesHierarchy,
        navigationManager = vm.navigationManager,
        selectedIndex = uiState.value.favoriteOffersAmount,
        onFeedbackClick = {},
    ) { padding ->
        LazyColumn(
            Modifier.fillMaxSize().padding(padding), state = listState,
            content = PromoListContent(
                vm, screenState, maxHeight.value, keyboardController, focusManager, searchQuery, selectedFilters,
                onSubmit, isSearchFocused, popupOffset, title, uiState, context,
            ),
        )
    }
}
