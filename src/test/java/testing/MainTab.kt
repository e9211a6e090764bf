package testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onAllNodesWithContentDescription
import app.city.CityController
import app.di.AppComponent
import app.domain.RedirectRepository
import app.repository2.CityRepository
import kotlinx.coroutines.runBlocking
import nh.City
import ru.selvorio.App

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

/** Waits until the splash has gone on to the main tab, whose bottom bar and search field show. */
fun ComposeTestRule.awaitMainTab() = waitUntil(20_000) {
    onAllNodesWithContentDescription("Кнопка поиск").fetchSemanticsNodes().isNotEmpty() &&
        onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
}
