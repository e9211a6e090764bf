package tabscreens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.cities.CitiesViewModel
import app.cities.CitySelected
import app.cities.SearchTextChanged
import app.layout.OnboardingContent
import app.search3.ErrorState
import app.navigation2.NavigationBarHost
import app.detail.FavoriteScreen
import app.navigation.MainScreen
import app.promocodes.PromoScreens
import app.settings.SettingsScreens
import androidx.compose.runtime.currentComposer
import app.routes.OfferList
import app.theme.LocalAppColors
import kotlinx.collections.immutable.toImmutableList
import nh.City
import ru.selvorio.MainActivity

/**
 * The content of a graph destination (CompositeLambda kind 11): the city list of the start graph
 * (kind -1, from the navController and the activity's store), or a tab of the bottom bar: kind 3
 * Main, 1 Favorites, 2 Promo, 0 Settings.
 */
class TabScreenLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val navController: NavController?,
    @JvmField val storeOwner: ViewModelStoreOwner,
    @JvmField val routes: OfferList?,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    constructor(navController: NavController, storeOwner: ViewModelStoreOwner) : this(-1, navController, storeOwner, null)

    constructor(storeOwner: ViewModelStoreOwner, routes: OfferList, kind: Int) : this(kind, null, storeOwner, routes)

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            if (kind < 0) SelectCity(navController!!, storeOwner) else Tab(kind, storeOwner, routes!!)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/**
 * The city list: a search field whose text CitiesViewModel matches against the stored cities, and
 * the tree's list of the matching cities (app.layout.OnboardingContent); a tap picks one. A failed
 * load shows the tree's error (ComponentsKt.ErrorState); a tap on it retries (DispatchTask kind 22:
 * the view model's Refresh). The view model lives in the activity's store, so the settings screen's
 * visit finds it again. Opened over a tab's screen (not from the start graph), the pick goes back to
 * that screen.
 */
@Composable
private fun SelectCity(navController: NavController, storeOwner: ViewModelStoreOwner) {
    val viewModel = hiltViewModel<CitiesViewModel>(storeOwner)
    val state by viewModel.state.collectAsState()
    val fromAnotherScreen = navController.previousBackStackEntry?.destination?.parent?.route.let { it != null && it != "StartRoot" }
    LaunchedEffect(fromAnotherScreen) { viewModel.setState { copy(fromAnotherScreen = fromAnotherScreen) } }
    // The list is read from the cities table, which the view model's load fills (get-cities/).
    LaunchedEffect(state.loading) {
        if (!state.loading) viewModel.handleViewEvent(SearchTextChanged(state.searchText))
    }
    val colors = LocalAppColors.current
    val cities = remember(state.citiesList) { state.citiesList.map { it as City }.toImmutableList() }
    Column(Modifier.fillMaxSize().background(Color(colors.background.toULong())).padding(16.dp)) {
        OutlinedTextField(
            value = state.searchText,
            onValueChange = { viewModel.handleViewEvent(SearchTextChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            singleLine = true,
        )
        ErrorState(null, state.error, true, false, 0L, 0L, app.coroutines.DispatchTask(22, viewModel), currentComposer, 0, 49)
        OnboardingContent(Modifier.fillMaxWidth(), 8f, state.searchText, cities) { viewModel.handleViewEvent(CitySelected(it)) }
    }
}

/**
 * A tab: the tree's tab screens over their view models by key. The main, favourites and promo-code
 * screens hold their own bottom bar; the settings screen is the bottom bar's content.
 */
@Composable
private fun Tab(kind: Int, storeOwner: ViewModelStoreOwner, routes: OfferList) {
    when (kind) {
        1 -> FavoriteScreen(hiltViewModel(), routes)
        2 -> PromoScreens.PromoScreenContent(hiltViewModel(), routes)
        3 -> MainScreen(hiltViewModel(), routes)
        else -> NavigationBarHost(
            destinationRoutesHierarchy = routes,
            navigationManager = (storeOwner as MainActivity).viewModelStoreOwner,
            selectedIndex = 0,
            onFeedbackClick = app.feedback.ui.tabDialogs(),
        ) { padding ->
            // The list ends above the bar, so that its last rows can be reached.
            Box(Modifier.padding(padding)) { SettingsScreens.settingsScreen(hiltViewModel(), routes, currentComposer, 0) }
        }
    }
}
