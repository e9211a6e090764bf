package app.navigation2

import androidx.test.core.app.ApplicationProvider
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.navigation4.NavigationCommandHolder
import app.theme.ProvideAppTheme
import kotlinx.collections.immutable.toImmutableList
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class BottomNavigationBarTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** A tab tap goes through the navigation manager's command to the NavController. */
    @Test
    fun aTabTapNavigatesToItsRoute() {
        // The tab taps report an AppMetrica event, as App (not started here) activates it.
        AppMetrica.activate(ApplicationProvider.getApplicationContext(), AppMetricaConfig.newConfigBuilder("00000000-0000-4000-8000-000000000000").build())
        val manager = NavigationCommandHolder()
        var route: String? = null
        compose.setContent {
            val navController = rememberNavController()
            val entry by navController.currentBackStackEntryAsState()
            route = entry?.destination?.route
            val routes = entry?.destination?.hierarchy?.mapNotNull { it.route }.orEmpty().toList().toImmutableList()
            manager.renderCommands(navController, currentComposer, 0)
            ProvideAppTheme(mapOf("NAVIGATION_BAR_SEARCH" to "Поиск", "NAVIGATION_BAR_FAVORITE" to "Избранное"), false) {
                NavHost(navController, startDestination = "Main") {
                    for (tab in listOf("Main", "Favorites", "Promo", "Settings")) {
                        composable(tab) {
                            NavigationBarHost(
                                destinationRoutesHierarchy = routes,
                                navigationManager = manager,
                                selectedIndex = 0,
                                onFeedbackClick = {},
                            ) { Text("screen $tab") }
                        }
                    }
                }
            }
        }
        compose.onNodeWithText("screen Main").assertExists()
        compose.onNodeWithText("Избранное").performClick()
        compose.waitForIdle()
        assertEquals("Favorites", route)
        compose.onNodeWithText("screen Favorites").assertExists()
    }
}
