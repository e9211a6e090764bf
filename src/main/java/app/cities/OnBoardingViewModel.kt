/*
 * Supplies the onboarding screen with fixed content: a light and a dark set of slide images plus
 * on-screen texts. The state is built once from companion-object defaults and never changes,
 * because initialize does nothing.
 */
package app.cities

import app.city.CityController
import app.navigation4.CityDestination
import app.navigation4.MainRootDestination
import app.navigation4.NavigationCommandHolder as NavigationManager
import app.offers.OfferList
import app.state.NavViewModel
import ru.selvorio.R
import settings.SettingsReader

/**
 * The navigation manager goes to NavViewModel together with a default OnBoardingState, so the
 * screen shows the companion lists from the start.
 */
class OnBoardingViewModel(
    navigationManager: NavigationManager,
    val cityController: CityController,
    val resourceProvider: SettingsReader,
) : NavViewModel<OnBoardingState>(navigationManager, OnBoardingState()) {

    /**
     * Nothing is loaded, so the state keeps its defaults for the view model's whole life.
     */
    override fun initialize() = Unit

    companion object {
        /**
         * The light and dark lists each hold five drawables in slide order, so the UI can pick one
         * set by theme.
         */
        val lightThemeFrames = OfferList(
            listOf(
                R.drawable.slide1_light,
                R.drawable.slide2_light,
                R.drawable.slide3_light,
                R.drawable.slide4_light,
                R.drawable.slide5_light,
            )
        )

        val darkThemeFrames = OfferList(
            listOf(
                R.drawable.slide1_dark,
                R.drawable.slide2_dark,
                R.drawable.slide3_dark,
                R.drawable.slide4_dark,
                R.drawable.slide5_dark,
            )
        )

        /**
         * Five texts, the same count as each frame list, shown with the slides; they are
         * user-facing copy and stay untranslated.
         */
        val labels = OfferList(
            listOf(
                "Как правильно искать. Cheaper лучше всего ищет по артикулу, названию модели или точным характеристикам. Правильно: \niPhone 13 256 GB белый. Неправильно: айфон.",
                "Правильно: Джинсы Levi's 724. Неправильно: Джинсы.",
                "Магазины для поиска. В фильтре и настройках можно выбрать магазины, по которым будет осуществляться поиск.",
                "Фильтр по цене. Удобно использовать, например, когда ищешь смартфон и не хочешь видеть чехлы. Точный поиск. Покажет товары, в которых есть\nвсе слова из поискового запроса.",
                "Избранное. Свайп вправо - добавит товар в избранное. Скрытие. Свайп влево - скроет товар или магазин",
            )
        )
    }
}
