package ru.selvorio

import android.os.Looper
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.datastore.preferences.core.edit
import app.city.CityController
import app.prefs.cityDataStore
import app.prefs.commonDataStore
import app.di.AppComponent
import app.repository.CityRepository
import kotlinx.coroutines.runBlocking
import nh.City
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import testing.BackendRule
import testing.awaitMainTab
import testing.chooseCity
import testing.deviceId

/** MainActivity's content: ThemedNavigation's graph, from the start graph to the tabs. */
@RunWith(AndroidJUnit4::class)
@LazyApplication(LazyLoad.ON)
class MainActivityNavigationTest {
    companion object {
        @get:ClassRule @JvmStatic
        val backend = BackendRule(appStart = true)
    }

    // The device id, which App reads while it starts; the compose rule's start makes App, so the id
    // is set first.
    @get:Rule(order = 0)
    val deviceId = deviceId()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    // The store that installed the app, which the update manager's choice asks. The stores outlive a
    // test in this process: each test starts without a chosen city or stored flags.
    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<App>()
        shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
        runBlocking {
            app.cityDataStore.edit { it.clear() }
            app.commonDataStore.edit { it.clear() }
        }
    }

    private fun waitFor(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aFirstLaunchGoesThroughTheSlidesAndTheCityListToTheMainTab() {
        ActivityScenario.launch(MainActivity::class.java).use {
            // The splash's loads find no city and no onboarding done: the slides come first, with
            // no bottom bar.
            waitFor("Как правильно искать")
            compose.onNodeWithContentDescription("Кнопка поиск").assertDoesNotExist()
            repeat(4) { compose.onNodeWithText("Далее").performClick() }
            waitFor("Избранное. Свайп вправо")
            compose.onNodeWithText("Начать").performClick()
            // The city list shows the stub's cities (get-cities/); the search field filters them.
            waitFor("Новосибирск")
            compose.onNode(hasSetTextAction()).performTextInput("Ка")
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Москва").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Казань").performClick()
            compose.waitUntil(20_000) {
                compose.onAllNodesWithContentDescription("Кнопка поиск").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithContentDescription("Кнопка настройки").assertExists()
            // The choice is saved as CITYID (Казань is the stub's city 3).
            val cities = CityController(component(ApplicationProvider.getApplicationContext()).provider14.get() as CityRepository, 0)
            compose.waitUntil(20_000) { runBlocking { cities.getCity() }?.id == 3 }
        }
    }

    @Test
    fun aFailedCityLoadShowsItsErrorAndItsRetryLoadsTheCitiesAgain() {
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Как правильно искать")
            // The splash's load is done: the city list's own load (get-cities/) fails.
            backend.server.failNext("get-cities/", 500)
            val loads = backend.server.received("get-cities/").size
            repeat(4) { compose.onNodeWithText("Далее").performClick() }
            waitFor("Избранное. Свайп вправо")
            compose.onNodeWithText("Начать").performClick()
            waitFor("Возникла ошибка на сервере")
            // A tap on the error retries (DispatchTask kind 22): it clears the error, waits 2 s on the
            // main looper's clock and loads the cities again.
            compose.onNodeWithText("Возникла ошибка на сервере", substring = true).performClick()
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Возникла ошибка на сервере").fetchSemanticsNodes().isEmpty() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            compose.waitUntil(20_000) { backend.server.received("get-cities/").size >= loads + 2 }
            waitFor("Новосибирск")
            compose.onNodeWithText("Возникла ошибка на сервере", substring = true).assertDoesNotExist()
        }
    }

    @Test
    fun aLaterLaunchGoesFromTheSplashToTheMainTab() {
        // What a first launch left: the cities table (get-cities/) and a chosen city.
        val cities = CityController(component(ApplicationProvider.getApplicationContext()).provider14.get() as CityRepository, 0)
        runBlocking {
            cities.refreshCities()
            cities.saveCity(City(1, "Москва", "Москва"))
        }
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(20_000) {
                compose.onAllNodesWithContentDescription("Кнопка поиск").fetchSemanticsNodes().isNotEmpty()
            }
            compose.onNodeWithText("Далее").assertDoesNotExist()
        }
    }

    @Test
    fun aCityPickedFromTheSettingsTabGoesBackToTheSettingsTab() {
        chooseCity(ApplicationProvider.getApplicationContext())
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.awaitMainTab()
            compose.onNodeWithContentDescription("Кнопка настройки").performClick()
            // The city row shows the chosen city and opens the city list over the settings tab.
            waitFor("Москва")
            compose.onNodeWithText("Москва").performClick()
            waitFor("Новосибирск")
            compose.onNode(hasSetTextAction()).performTextInput("Ка")
            compose.waitUntil(20_000) { compose.onAllNodesWithText("Новосибирск").fetchSemanticsNodes().isEmpty() }
            compose.onNodeWithText("Казань").performClick()
            // Back on the settings tab, whose city row shows the new city.
            waitFor("Тема")
            waitFor("Казань")
            compose.onNodeWithText("Москва").assertDoesNotExist()
        }
    }

    private fun component(app: App) = app.generatedComponent() as AppComponent
}
