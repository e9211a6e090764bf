package testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.onAllNodesWithContentDescription
import app.city.CityController
import app.di.AppComponent
import app.domain.RedirectRepository
import app.repository2.CityRepository
import kotlinx.coroutines.runBlocking
import nh.City
import org.robolectric.Shadows.shadowOf
import ru.selvorio.App
import ru.selvorio.MainActivity
import ru.selvorio.services.SearchService

/**
 * What a first launch leaves (the cities of get-cities/ and a chosen city), so that the splash goes
 * on to the main tab; a story redirect that another test class left is taken away.
 */
fun chooseCity(app: App) = runBlocking {
    val component = app.generatedComponent() as AppComponent
    (component.provider29.get() as RedirectRepository).removeRedirect()
    CityController(component.provider14.get() as CityRepository, 0).run {
        refreshCities()
        saveCity(City(1, "Москва", "Москва"))
    }
}

/**
 * Waits until the splash has gone on to the main tab, whose bottom bar and search field show, the field enabled once
 * the tab's own load of the shops is over; else prints what shows.
 */
fun ComposeTestRule.awaitMainTab() = try {
    waitUntil(60_000) {
        onAllNodesWithContentDescription("Кнопка поиск").fetchSemanticsNodes().isNotEmpty() &&
            onAllNodes(hasSetTextAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty()
    }
} catch (e: ComposeTimeoutException) {
    onAllNodes(isRoot()).fetchSemanticsNodes().indices.forEach { println(onAllNodes(isRoot())[it].printToString()) }
    throw e
}

/**
 * Types [query] into the main tab's search field and searches it with the keyboard's action, once the field shows
 * it: the field shows the search state, which reaches the screen a little after the typing.
 */
fun ComposeTestRule.searchFor(query: String) {
    onNode(hasSetTextAction()).performTextInput(query)
    waitUntil(30_000) { onAllNodes(hasSetTextAction() and hasText(query)).fetchSemanticsNodes().isNotEmpty() }
    onNode(hasSetTextAction()).performImeAction()
}

/** A Play install with no search service running, as the main tab's tests start from. */
fun installedFromPlay(app: App) {
    shadowOf(app.packageManager).setInstallSourceInfo(app.packageName, "com.android.vending", "com.android.vending")
    SearchService.isRunning = false
}

/** Chooses a city, launches MainActivity and runs [block] once its main tab shows. */
fun ComposeTestRule.launchMainTab(app: App, block: (ActivityScenario<MainActivity>) -> Unit) {
    chooseCity(app)
    ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        waitForIdle()
        awaitMainTab()
        block(scenario)
    }
}
