/*
 * Shows the favorites screen and an empty-state view for it. FavoriteScreen collects three state
 * flows (favorites from the view model, search from its commonSearchController, offers from its
 * offersSearch) and passes them to FavoriteScreenContent inside ScreenScaffold. It also passes the
 * window height, the focus and keyboard controllers and one shared list state. Input comes back as
 * callbacks, each turned into a controller event, a navigationManager command, or a start or stop
 * of the search service through the context. EmptyFavoriteView stands alone: a centered glyph over
 * the localized FAVORITES_EMPTY text.
 */
package app.detail

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import app.favorites.FavoriteAction
import favorites.FavoritesViewModel
import app.lifecycle.LifecycleEffect
import app.model.PutClickInfo
import app.navigation4.CityDestination
import app.navigation4.MainDestination
import app.routes.OfferList as DestinationRoutesHierarchy
import app.scaffold.ScreenScaffold
import app.scaffold.rememberScreenState
import app.viewevents.ViewEvent as OfferSearchEvent
import favorites.FavoritesEvent
import app.search.QueryChanged
import app.search.SearchAction
import app.search.SearchCommand
import app.search.SearchResultClick
import app.systembars.SystemBarsAppearance
import theme.LocalAppColors
import theme.LocalAppTypography
import app.theme.LocalIsDark as LocalIsDarkTheme
import app.theme.LocalStrings
import app.util.fixedSp
import com.google.android.gms.internal.measurement.g5_2
import ru.selvorio.common.SearchServiceManager
import ru.selvorio.services.SearchService

@Composable
fun EmptyFavoriteView(modifier: Modifier) {
    val strings = LocalStrings.current
    // Keyed on strings, so the lookup reruns only when the strings object changes; a null result
    // leaves only the glyph on screen.
    val favoritesEmptyText by remember(strings) { mutableStateOf(strings["FAVORITES_EMPTY"]) }
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "\ud83d\ude14",
                fontSize = fixedSp(40),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Copied to a plain local so the null check can smart-cast it, which a delegated
            // property doesn't allow.
            val text = favoritesEmptyText
            if (text != null) {
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 45.dp),
                    color = LocalAppColors.current.indicationIcons,
                    textAlign = TextAlign.Center,
                    style = LocalAppTypography.current.body
                )
            }
        }
    }
}

@Composable
fun FavoriteScreen(vm: FavoritesViewModel, destinationRoutesHierarchy: DestinationRoutesHierarchy) {
    val searchViewModel = vm.commonSearchController
    val context = LocalContext.current
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    val isDark = LocalIsDarkTheme.current
    // Container height in pixels converted by the current density: 2400 px at density 3.0 gives
    // 800 dp.
    val screenHeight = with(density) { windowInfo.containerSize.height.toDp() }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembered so the content gets the same source across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // Each flow is collected only while the lifecycle is at least STARTED, and a new value
    // recomposes the code that reads it.
    val favoritesState by vm.state.collectAsStateWithLifecycle()
    val searchState by searchViewModel.state.collectAsStateWithLifecycle()
    val offersState by vm.offersSearch.state.collectAsStateWithLifecycle()
    val suggestionsState = searchState.searchHints
    // Passed down as the MutableState itself, not its value, so the content can both read and
    // change it.
    val isSearchExpanded = remember { mutableStateOf(false) }
    val listState = rememberLazyListState()
    val screenState = rememberScreenState("FavoriteScreen")
    // Readers recompose only when the boolean flips. Scrolling from item 0 to 1 makes it true,
    // while moving from 1 to 5 changes nothing.
    val isScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }
    // Dark system bar icons only on a light theme with the list at its top
    SystemBarsAppearance(!isDark && !isScrolled)
    // Sends FavoritesEvent.Observe to the view model each time the resume callback fires.
    LifecycleEffect(onResume = { vm.handleEvent(FavoritesEvent.Observe) })
    val onClearSearch: () -> Unit = remember {
        {
            // An empty query is sent only when one is present, so clearing an already empty field
            // emits no event.
            if (searchState.query.isNotEmpty()) {
                vm.commonSearchController.onEvent(QueryChanged(""))
            }
        }
    }
    // A result click first calls g5_2.C with the context and the result url, then sends
    // SearchResultClick to the search controller.
    ScreenScaffold(
        state = screenState,
        content = {
            FavoriteScreenContent(
                vm = vm,
                screenState = screenState,
                favoritesState = favoritesState,
                destinationRoutesHierarchy = destinationRoutesHierarchy,
                interactionSource = interactionSource,
                focusManager = focusManager,
                keyboardController = keyboardController,
                onClearSearch = onClearSearch,
                listState = listState,
                searchState = searchState,
                suggestionsState = suggestionsState,
                screenHeight = screenHeight,
                offersState = offersState,
                isSearchExpanded = isSearchExpanded,
                onOfferSearchEvent = { event: OfferSearchEvent ->
                    vm.offersSearch.handleViewEvent(event)
                },
                onAction = { action: FavoriteAction ->
                    when (action) {
                        // NavigateToMain is the only action handled; it becomes a navigation
                        // command to MainDestination.
                        FavoriteAction.NavigateToMain -> vm.navigationManager.sendCommand(MainDestination.INSTANCE)
                    }
                },
                onQueryChange = { query: String ->
                    vm.commonSearchController.onEvent(QueryChanged(query))
                },
                onSearchAction = { action: SearchAction ->
                    when (action) {
                        // Any SearchAction not listed in these three branches does nothing here.
                        SearchCommand.OpenCitySelection -> {
                            vm.navigationManager.sendCommand(CityDestination())
                        }

                        SearchCommand.StartSearchService -> {
                            val manager = context as SearchServiceManager
                            // Both branches check SearchService.isRunning first, so a running
                            // service isn't started twice and a stopped one isn't stopped again.
                            if (!SearchService.isRunning) {
                                manager.startSearchService()
                            }
                        }

                        SearchCommand.StopSearchService -> {
                            val manager = context as SearchServiceManager
                            if (SearchService.isRunning) {
                                manager.stopSearchService()
                            }
                        }
                    }
                },
                onResultClick = { putClickInfo: PutClickInfo ->
                    g5_2.C(context, putClickInfo.url)
                    vm.commonSearchController.onEvent(SearchResultClick(putClickInfo))
                }
            )
        }
    )
}
