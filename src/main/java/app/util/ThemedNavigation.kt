package app.util

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation2.NavigationBarHost
import app.navigation4.NavigationCommandHolder
import app.routes.OfferList
import app.theme.ProvideAppTheme
import kotlinx.collections.immutable.toImmutableList
import nh.ThemeState

/**
 * The app's root composable, ThemedNavigation of AppUtils.kt (an R8-merged facade of library
 * internals that stays out of the build), on the library calls that its decompiled body inlines:
 * the remembered NavController, the routes of the current destination's hierarchy (what the
 * bottom bar marks as selected), the navigation manager's commands run on that controller, and
 * the theme (DARK, or SYSTEM with a night uiMode) around the navigation graph.
 */
@Composable
fun ThemedNavigation(navigationManager: NavigationCommandHolder, themeState: ThemeState, stringsMap: Map<String, String>) {
    val navController = rememberNavController()
    val backStackEntry by navController.currentBackStackEntryAsState()
    val destination = backStackEntry?.destination
    // With no current destination, routes stays the empty list.
    val routes: OfferList = remember(destination) {
        destination?.hierarchy?.mapNotNull { it.route }.orEmpty().toList().toImmutableList()
    }
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    navigationManager.renderCommands(navController, currentComposer, 0)
    val darkTheme = when (themeState) {
        ThemeState.DARK -> true
        ThemeState.SYSTEM ->
            (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        else -> false
    }
    ProvideAppTheme(stringsMap, darkTheme) {
        AppNavHost(navController, navigationManager, viewModelStoreOwner, routes)
    }
}

/**
 * ThemedNavigation's content (ak.x_2 kind 12, in no file): the NavHost that starts at the start
 * graph.
 */
@Composable
fun AppNavHost(
    navController: NavHostController,
    navigationManager: NavigationCommandHolder,
    viewModelStoreOwner: ViewModelStoreOwner,
    routes: OfferList,
) {
    NavHost(navController, startDestination = "StartRoot") {
        appGraph(navigationManager, routes)
    }
}

/**
 * The graph of app.ui2.CompositeLambda kind 11 (not in the build yet): each top-level destination
 * is a nested graph whose start route is its first composable. The tab screens are hosted in the
 * bottom bar's scaffold; the screens themselves (StartScreens, TabScreenLambda, StoriesScreens)
 * are not in the build yet, so a destination shows what of it is built.
 */
fun NavGraphBuilder.appGraph(navigationManager: NavigationCommandHolder, routes: OfferList) {
    navigation(startDestination = "Splash", route = "StartRoot") {
        composable("Splash") {}
        composable("SelectCity") {}
        composable("OnBoarding") {}
    }
    for ((route, root) in listOf("Main" to "MainRoot", "Favorites" to "FavoritesRoot", "Promo" to "PromoRoot", "Settings" to "SettingsRoot")) {
        navigation(startDestination = route, route = root) {
            composable(route) {
                // The favourites count (the badge) and the feedback sheet (J12) come with the tab
                // screens' view models.
                NavigationBarHost(
                    destinationRoutesHierarchy = routes,
                    navigationManager = navigationManager,
                    selectedIndex = 0,
                    onFeedbackClick = {},
                ) {}
            }
        }
    }
    // The stories route takes a storyId path argument of string type.
    navigation(startDestination = "StoriesScreen/{storyId}", route = "StoriesRoot") {
        composable("StoriesScreen/{storyId}", listOf(navArgument("storyId") { type = NavType.StringType }), content = stories.StoriesScreens.content)
    }
}
