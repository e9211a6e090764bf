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
import androidx.compose.animation.AnimatedContentScope
import androidx.navigation.NavBackStackEntry
import startscreens.StartScreens
import tabscreens.TabScreenLambda
import app.navigation4.NavigationCommandHolder
import app.routes.OfferList
import app.theme.ProvideAppTheme
import kotlinx.collections.immutable.toImmutableList
import nh.ThemeState

/**
 * The graph of app.ui2.CompositeLambda kind 11 (not in the build yet): each top-level destination
 * is a nested graph whose start route is its first composable. The tab screens are hosted in the
 * bottom bar's scaffold; the screens themselves (StartScreens, TabScreenLambda, StoriesScreens)
 * are not in the build yet, so a destination shows what of it is built.
 */
fun NavGraphBuilder.appGraph(navController: NavHostController, storeOwner: ViewModelStoreOwner, routes: OfferList) {
    navigation(startDestination = "Splash", route = "StartRoot") {
        composable("Splash", content = StartScreens.splash)
        composable("SelectCity", content = TabScreenLambda(navController, storeOwner) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        composable("OnBoarding", content = StartScreens.onBoarding)
    }
    for ((index, root) in listOf(3 to "Main", 1 to "Favorites", 2 to "Promo", 0 to "Settings")) {
        navigation(startDestination = root, route = root + "Root") {
            composable(root, content = TabScreenLambda(storeOwner, routes, index) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
        }
    }
    // The stories route takes a storyId path argument of string type.
    navigation(startDestination = "StoriesScreen/{storyId}", route = "StoriesRoot") {
        composable("StoriesScreen/{storyId}", listOf(navArgument("storyId") { type = NavType.StringType }), content = stories.StoriesScreens.content)
    }
}
