package app.navigation4

import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navigation
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The holder as ThemedNavigation binds it to the NavHost of the StartRoot graph (splash, city list, slides). */
@Config(application = android.app.Application::class)
@RunWith(AndroidJUnit4::class)
class NavigationCommandHolderTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun aSentCommandNavigatesPoppingTheSplashAndIsCleared() {
        val navigation = NavigationCommandHolder()
        lateinit var controller: NavHostController
        compose.setContent {
            controller = rememberNavController()
            NavHost(controller, startDestination = "StartRoot") {
                navigation(startDestination = "Splash", route = "StartRoot") {
                    composable("Splash") {}
                    composable("SelectCity") {}
                    composable("OnBoarding") {}
                }
            }
            navigation.renderCommands(controller, currentComposer, 0)
        }
        compose.runOnIdle { navigation.sendCommand(CityDestination(StartRootDestination.INSTANCE, true)) }
        compose.waitForIdle()
        assertEquals("OnBoarding", controller.currentDestination?.route)
        // popUpTo the StartRoot graph, inclusive: nothing screen-like is left below the slides.
        assertNull(controller.previousBackStackEntry)
        assertNull(navigation.commandFlow.value)
    }
}
