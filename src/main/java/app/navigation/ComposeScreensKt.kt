/*
 * Compose screens for the main flow. The main screen collects MainViewModel's and its search
 * controller's flows and hands the resulting State objects to MainScreenContent inside a sheet
 * host. The search screen stacks a lazy result list with overlays: a loading indicator, a hints
 * popup, group headers, bottom and error banners, a go-to-top button and a VPN warning. Two effect
 * composables route requests and commands into a SheetHostState, each pairing an effect keyed on
 * the host's current value with one keyed on the incoming item. Dialog, review, update and promo
 * composables turn view-model state into dialogs or sheet content.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeScreensKt")

package app.navigation

import app.ui.d_2
import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import android.view.ViewGroup
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import app.feedback.FeedbackViewModel
import app.feedback.RateFeedback
import app.feedback.RateOption
import app.feedback.ReviewViewModel
import app.promo.PromoSiteInfo
import app.promo.LocalPromoMessage
import androidx.compose.runtime.CompositionLocalProvider
import app.search3.Visibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.viewinterop.AndroidView
import app.search3.SwipeableController
import app.ui2.CaptchaButton
import app.webview.ScriptWebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.currentComposer
import app.ui2.RoutedContent
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialogs.CollectEffects
import app.dialogs.DialogActions
import app.dialogs.onFirstStageResult
import app.dialogs.onSecondStageResult
import app.dialogs.stage
import app.dialogs.DialogController
import app.dialogs.DialogStage
import app.dialogs.ui.FirstStageDialog
import app.dialogs.ui.SecondStageDialog
import app.lifecycle.LifecycleEffects
import app.main.MainScreenContent
import app.search4.effects
import app.main.MainViewModel
import app.viewmodel.searchController
import app.viewmodel.uiState
import app.progress.SearchLoadingIndicator
import app.requests.SheetRequest
import app.search4.CommonSearchState
import app.search.SearchEvent
import app.search.SearchHint
import app.search4.SearchMode
import app.search.ViewModelEvent
import app.search.model.OffersGroup
import app.search.model.ScreenCommand
import app.search.ui.HintsList
import app.search.ui.OffersGroupsHeader
import app.ui2.AppUpdatedDialog as RestartConfirmationDialog
import app.search.ui.SearchBottomBanner
import app.search.ui.SearchErrorBanner
import app.search.ui.searchContent
import app.sheet.SheetHost
import app.sheet.SheetHostState
import app.sheet.rememberSheetHostState
import theme.LocalAppColors
import theme.LocalStrings
import theme.LocalDarkTheme
import app.ui.AppLazyColumn
import app.ui.StatusBarAppearance
import app.update.AppUpdateViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import app.model.SiteInfo
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import ru.selvorio.common.AppRestarter
import ru.selvorio.common.AppUpdater

@Composable
fun SheetRequestEffects(
    request: SheetRequest,
    hostState: SheetHostState,
    onRequestHandled: (SheetRequest) -> Unit,
) {
    // Reading the host value during composition makes it the first effect's key, so onValueChanged
    // runs again for the current request after every change of that value.
    val hostValue = hostState.controller.currentValue.value
    LaunchedEffect(hostValue) {
        hostState.onValueChanged(request, onRequestHandled)
    }
    // LaunchedEffect compares keys with equals, so a request equal to the previous one is not
    // shown a second time; only a different request restarts showIn.
    LaunchedEffect(request) {
        request.showIn(hostState, onRequestHandled)
    }
}

/**
 * The caller's modifier goes on the 50 dp button, not on the full-size box. The button therefore
 * always sits 16 dp in from the box's bottom-end corner.
 */
@Composable
fun GoToTopButton(
    modifier: Modifier = Modifier,
    goToTopClick: () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        FloatingActionButton(
            onClick = goToTopClick,
            modifier = modifier
                .padding(16.dp)
                .size(50.dp)
                .align(Alignment.BottomEnd),
            containerColor = LocalAppColors.current.buttonBackground,
            contentColor = LocalAppColors.current.buttonContent,
        ) {
            Icon(
                imageVector = Icons.Filled.KeyboardArrowUp,
                contentDescription = null,
            )
        }
    }
}

/**
 * Collects every flow with lifecycle awareness and passes the State holders themselves, not their
 * values, so the values are read inside MainScreenContent.
 */
@Composable
internal fun MainScreen(
    vm: MainViewModel,
    destinationRoutesHierarchy: ImmutableList<*>,
) {
    val searchController = vm.searchController
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    val isDarkTheme = LocalDarkTheme.current
    // Converts the window's container height from pixels to dp with the current density; for
    // example, 2400 px at density 3 gives 800 dp.
    val screenHeight = with(density) { windowInfo.containerSize.height.toDp() }
    val listState = rememberLazyListState()
    val sheetHostState = rememberSheetHostState("MainScreen")
    val uiState = vm.uiState.collectAsStateWithLifecycle()
    val searchState = searchController.state.collectAsStateWithLifecycle()
    val popularRequests = searchController.popularRequests.state.collectAsStateWithLifecycle()
    val sitesInfo = searchController.sitesInfo.state.collectAsStateWithLifecycle()
    val stories = searchController.stories.state.collectAsStateWithLifecycle()
    val favorites = vm.favorites.state.collectAsStateWithLifecycle()
    val region = searchController.region.state.collectAsStateWithLifecycle()
    searchController.effects.Collect()
    LifecycleEffects(
        onResume = { vm.onResume(listState) },
        onPause = { vm.onPause(listState) },
    )
    // Keyed only on the query text. The region is read when the effect starts, so a change of
    // region alone does not call onQueryChanged.
    LaunchedEffect(searchState.value.query) {
        vm.onQueryChanged(context, searchState.value, region.value)
    }
    // derivedStateOf notifies readers only when the boolean flips, so scrolling further down the
    // list does not recompose MainScreen again.
    val isScrolled = remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // The argument is true only in light theme with the first item at the top. In light theme at
    // index 2 it becomes false, and in dark theme it is always false.
    StatusBarAppearance(!isDarkTheme && !isScrolled.value)
    SheetHost(hostState = sheetHostState) {
        MainScreenContent(
            vm,
            context,
            sheetHostState,
            destinationRoutesHierarchy,
            scope,
            listState,
            uiState,
            region,
            favorites,
            searchState,
            screenHeight,
            stories,
            sitesInfo,
            popularRequests,
        )
    }
}

@Composable
fun SearchScreen(
    modifier: Modifier = Modifier,
    commonSearchState: CommonSearchState,
    listState: LazyListState,
    showStoresButton: Boolean,
    showFeedbackButton: Boolean,
    popularRequests: ImmutableList<*>,
    sitesInfoList: ImmutableList<*>,
    storiesList: ImmutableList<*>,
    onStoresListClick: () -> Unit,
    onSendFeedbackClick: () -> Unit,
    favoriteOffersIds: ImmutableList<*>,
    viewModelEvent: (ViewModelEvent) -> Unit,
    searchEvents: (SearchEvent) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val interactionSource = remember { MutableInteractionSource() }
    val scope = rememberCoroutineScope()
    val isSearchFocused = remember { mutableStateOf(false) }
    // Back is intercepted only while the search field is focused. The handler takes the same three
    // steps as a background tap or a hints dismissal: clear focus, hide the keyboard, and send
    // ClearFocus.
    BackHandler(enabled = isSearchFocused.value) {
        focusManager.clearFocus()
        keyboardController?.hide()
        searchEvents(SearchEvent.ClearFocus)
    }
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(interactionSource = interactionSource, indication = null) {
                // A tap on the background clears search focus. Passing null as the indication
                // means the tap shows no ripple.
                focusManager.clearFocus()
                keyboardController?.hide()
                searchEvents(SearchEvent.ClearFocus)
            }
            .background(LocalAppColors.current.background, RectangleShape),
    ) {
        // This state is shared with searchContent as a MutableState and read by HintsPopup as its
        // offset, so both work from the same position.
        val popupOffset = remember { mutableStateOf(IntOffset(0, 0)) }
        // Tracks the previous scroll position to tell whether the list is scrolled up
        val previousIndex = remember(listState) { mutableIntStateOf(listState.firstVisibleItemIndex) }
        val previousScrollOffset = remember(listState) { mutableIntStateOf(listState.firstVisibleItemScrollOffset) }
        // A change of index decides the direction by itself. For the same index, the offsets are
        // compared: index 3 to 2 gives true; index 5 with offset 120 to 80 gives true; an
        // unchanged offset also gives true because of >=. The current index and offset are then
        // stored as the next comparison's baseline.
        val isScrollingUp = remember(listState) {
            derivedStateOf {
                if (previousIndex.intValue != listState.firstVisibleItemIndex) {
                    previousIndex.intValue > listState.firstVisibleItemIndex
                } else {
                    previousScrollOffset.intValue >= listState.firstVisibleItemScrollOffset
                }.also {
                    previousIndex.intValue = listState.firstVisibleItemIndex
                    previousScrollOffset.intValue = listState.firstVisibleItemScrollOffset
                }
            }
        }.value
        // Derived so that only index changes, and not pixel offset changes, are seen by the
        // remember key below.
        val firstVisibleIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
        // Recomputed when the mode, the direction or the index changes. For example, Search mode
        // while scrolling up at index 4 shows the button; reaching index 0 hides it.
        val showGoToTop = remember(commonSearchState.mode, isScrollingUp, firstVisibleIndex.value) {
            mutableStateOf(
                commonSearchState.mode == SearchMode.Search && isScrollingUp && firstVisibleIndex.value != 0,
            )
        }
        AppLazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
            searchContent(
                commonSearchState,
                popularRequests,
                sitesInfoList,
                storiesList,
                viewModelEvent,
                searchEvents,
                listState,
                showStoresButton,
                onSendFeedbackClick,
                favoriteOffersIds,
                showFeedbackButton,
                focusManager,
                onStoresListClick,
                keyboardController,
                isSearchFocused,
                popupOffset,
            )
        }
        SearchLoadingIndicator(commonSearchState.loading)
        HintsPopup(
            offset = popupOffset.value,
            visible = commonSearchState.hintsEnabled && isSearchFocused.value,
            showHistory = commonSearchState.showHistory,
            hints = commonSearchState.hints,
            onHintClick = { hint ->
                focusManager.clearFocus()
                searchEvents(SearchEvent.HintSelected(hint))
            },
            onDismiss = {
                focusManager.clearFocus()
                keyboardController?.hide()
                searchEvents(SearchEvent.ClearFocus)
            },
        )
        // Only OffersGroup items are kept. The filtered list is rebuilt only when
        // commonSearchState.items changes by equality.
        val offersGroups = remember(commonSearchState.items) {
            mutableStateOf(commonSearchState.items.filterIsInstance<OffersGroup>().toImmutableList())
        }
        // Drawn at the top centre above the list. A click on a group becomes a GroupClicked search
        // event.
        OffersGroupsHeader(
            Modifier.align(Alignment.TopCenter),
            listState,
            offersGroups.value,
            sitesInfoList,
            { group -> searchEvents(SearchEvent.GroupClicked(group)) },
        )
        // zIndex 1 puts the bottom banner above its siblings that share the bottom-centre slot,
        // such as the error banner and the go-to-top button.
        AnimatedVisibility(
            visible = commonSearchState.bottomBannerVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .zIndex(1f),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            SearchBottomBanner(searchEvents)
        }
        AnimatedVisibility(
            visible = commonSearchState.errorVisible,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            SearchErrorBanner(searchEvents)
        }
        AnimatedVisibility(
            visible = showGoToTop.value,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // animateScrollToItem suspends, so it is launched in the remembered scope instead of
            // being called from the click.
            GoToTopButton(goToTopClick = { scope.launch { listState.animateScrollToItem(0) } })
        }
        // The VPN warning (RoutedContent mode 3) while the network goes through a VPN, until closed.
        val vpnAlertClosed = remember { mutableStateOf(false) }
        // The flag has no remember key, so once the alert is closed it stays closed for as long as
        // SearchScreen remains in composition.
        if (commonSearchState.isVpnOn && !vpnAlertClosed.value) {
            RoutedContent(Modifier.align(Alignment.BottomCenter).padding(16.dp), { vpnAlertClosed.value = true }, 0, 3)
                .invoke(currentComposer, 0)
        }
    }
}

@Composable
fun ScreenCommandEffects(
    command: ScreenCommand,
    hostState: SheetHostState,
    onCommand: (ScreenCommand) -> Unit,
    onSheetCommand: (ScreenCommand) -> Unit,
    onSheetHidden: () -> Unit,
) {
    // Same pattern as SheetRequestEffects: every host value change passes the current command and
    // onSheetHidden to onValueChanged.
    val hostValue = hostState.controller.currentValue.value
    LaunchedEffect(hostValue) {
        hostState.onValueChanged(command, onSheetHidden)
    }
    // Each new, non-equal command is dispatched with both callbacks and the host state; dispatch
    // chooses which of them to use.
    LaunchedEffect(command) {
        command.dispatch(onCommand, hostState, onSheetCommand)
    }
}

@Composable
fun RestartAppDialog(
    visible: Boolean,
    onDismiss: () -> Unit,
) {
    // The cast comes before the visibility check, so it runs on every composition. The composable
    // therefore needs a LocalContext that implements AppRestarter even while the dialog is hidden.
    val appRestarter = LocalContext.current as AppRestarter
    if (visible) {
        RestartConfirmationDialog(
            { appRestarter.restart() },
            onDismiss,
        )
    }
}

@Composable
fun ControlledDialogs(
    controller: DialogController,
    actions: DialogActions,
) {
    val context: Context = LocalContext.current
    val state = controller.state.collectAsStateWithLifecycle()
    // Effects from the controller are handed to actions along with the context current at this
    // composition.
    controller.CollectEffects { action -> actions.handle(action, context) }
    // The collected stage selects one dialog. Each dialog's result goes back to the controller
    // through onFirstStageResult or onSecondStageResult, and DialogStage.None draws nothing.
    when (state.value.stage) {
        DialogStage.LikeDislike -> FirstStageDialog { controller.onFirstStageResult(it) }
        DialogStage.AskForRate -> SecondStageDialog { controller.onSecondStageResult(it) }
        DialogStage.None -> Unit
    }
}

@Composable
fun HintsPopup(
    modifier: Modifier = Modifier,
    offset: IntOffset,
    visible: Boolean,
    showHistory: Boolean,
    hints: ImmutableList<SearchHint>,
    onHintClick: (SearchHint) -> Unit,
    onDismiss: () -> Unit,
) {
    // The offset lambda is read at placement time. The popup expands over 50 ms after a 22 ms
    // delay and shrinks over 50 ms with no delay.
    AnimatedVisibility(
        visible = visible,
        modifier = d_2.C(modifier).offset { offset },
        enter = expandVertically(tween(50, 22)),
        exit = shrinkVertically(tween(50)),
    ) {
        HintsList(hints, onHintClick, onDismiss, showHistory)
    }
}

@Composable
fun UpdateCheckerUI(
    viewModel: AppUpdateViewModel,
    hostState: SheetHostState,
) {
    // The cast requires the LocalContext to implement AppUpdater.
    val appUpdater = LocalContext.current as AppUpdater
    val updateState = viewModel.state.collectAsStateWithLifecycle()
    // Each distinct update status is passed once, together with the host state, to the AppUpdater;
    // an equal status does not restart the effect.
    LaunchedEffect(updateState.value.updateStatus) {
        appUpdater.onStatusChanged(hostState, updateState.value.updateStatus)
    }
}

/**
 * The captcha of a shop's page that the search waits on (the common controller's
 * currentCaptchaWebView, HomeEventHandler's captcha kind): the page shows in the screen's sheet for
 * the user to solve, under its captcha button, which loads the captcha again (NavigationAction 0:
 * ReloadCaptchaEvent to [onEvent]). The sheet goes once the search no longer waits on the page.
 */
@Composable
fun observeEffects(
    webView: ScriptWebView?,
    sheet: SwipeableController,
    onEvent: (Any) -> Unit,
) {
    val strings = LocalStrings.current
    // Remembers whether the captcha content was applied, so that a null page calls scheduleUpdate
    // only if the sheet had been filled before. A null page on the first composition does nothing.
    val shown = remember { mutableStateOf(false) }
    LaunchedEffect(webView) {
        if (webView == null) {
            if (shown.value) sheet.scheduleUpdate()
            shown.value = false
            return@LaunchedEffect
        }
        shown.value = true
        // The page and its button are placed in the sheet as one Column. The effect does not
        // restart until the webView instance changes.
        sheet.applyState(false, false, false) {
            Column {
                CaptchaButton(text = strings["REFRESH_CAPTCHA_ACTION_BUTTON"].orEmpty(), onClick = { NavigationAction(0, onEvent).invoke() })
                // The search's own WebView is shown; it leaves a parent it may still have.
                AndroidView(
                    factory = { (webView.parent as? ViewGroup)?.removeView(webView); webView },
                    modifier = Modifier.fillMaxWidth().height(480.dp),
                )
            }
        }
    }
}

/**
 * The review prompt over the tab (the review view model's two stages): a liked app opens the
 * store's page, a disliked one the feedback form of [feedback].
 */
@Composable
fun ProductStateContent(review: ReviewViewModel, feedback: FeedbackViewModel) {
    // ReviewViewModel serves as the DialogController and the lambda serves as the actions. Any
    // action other than the two listed does nothing.
    ControlledDialogs(review) { action, actionContext ->
        when (action) {
            RateFeedback.negativeFeedback -> feedback.sendRate(RateOption.dislikeOption)
            // Opens the market: details URI for this package. FLAG_ACTIVITY_NEW_TASK is added
            // because the context is not necessarily an activity. runCatching swallows a failed
            // start, for example when no app handles the URI.
            RateFeedback.positiveFeedback -> runCatching {
                actionContext.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${actionContext.packageName}")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        }
    }
}

/**
 * The update check of the tab: the activity's AppUpdater shows an available update's sheet (the
 * sheet host over [sheet]) and the update view model's state follows it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateChecker(viewModel: AppUpdateViewModel, sheet: SwipeableController) {
    // A new SheetHostState is built only when a different SwipeableController is passed in.
    val hostState = remember(sheet) { SheetHostState("UpdateSheet", sheet) }
    val content = hostState.controller.content
    // The modal sheet exists only while the controller's value is true and content has been set.
    // Dismissing it calls hide, and the sheet leaves composition on the next pass.
    if (hostState.controller.currentValue.value && content != null) {
        ModalBottomSheet(onDismissRequest = { hostState.controller.hide() }) { content() }
    }
    UpdateCheckerUI(viewModel, hostState)
}

/**
 * The shop picked on the tab (its promo button: the main view model's siteInfo) shows its promo
 * codes in the tab's sheet: a code's link opens the shop and reports it ([onResultClick]), a copied
 * code's notice goes to [onMessage]; once the sheet is hidden the shop is
 * dropped ([onDismiss]).
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun bindScreenEvents(
    site: SiteInfo?,
    sheet: SwipeableController,
    onMessage: (Any) -> Unit,
    onResultClick: (Any) -> Unit,
    onDismiss: () -> Unit,
) {
    // Keyed on site. A null site applies nothing and leaves any content already in the sheet as it
    // is.
    LaunchedEffect(site) {
        if (site != null) sheet.applyState(true, true, true) {
            CompositionLocalProvider(LocalPromoMessage provides { onMessage(it) }) { PromoSiteInfo(site) { onResultClick(it) } }
        }
    }
    // Runs on every change of the swipeable state's current value. onDismiss fires only when a
    // site is set, the state is HIDDEN and isShown returns false, so an initial HIDDEN state with
    // no site does nothing.
    LaunchedEffect(sheet.swipeableState.currentValue) {
        if (site != null && sheet.swipeableState.currentValue == Visibility.HIDDEN && !sheet.isShown()) onDismiss()
    }
}
