package app.collect

import androidx.lifecycle.viewModelScope
import app.feedback.FeedbackViewModel
import app.navigation4.NavigationCommandHolder
import app.offers.OfferList
import app.promocodes.PromocodesRepository
import app.search4.SearchViewModel
import sites.SiteInfoProvider
import app.state.NavViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PromocodesScreenViewModel(
    navigationManager: NavigationCommandHolder,
    val feedbackController: FeedbackViewModel,
    val commonSearchController: SearchViewModel,
    val promocodesRepository: PromocodesRepository,
    val promocodesStore: SiteInfoProvider,
) : NavViewModel<PromocodesScreenState>(
    navigationManager = navigationManager,
    initialState = PromocodesScreenState(
        favoriteOffersAmount = 0,
        sitesWithPromocodes = OfferList.EMPTY,
    ),
) {
    override fun initialize() {
        // Each collector copies the current state and replaces only its own field, so the other
        // field keeps its last value.
        viewModelScope.launch(Dispatchers.IO) {
            // The count is the size of each emitted favourites list (the bottom bar's badge), as
            // FilterStepper kind 0 counts it, so an empty list shows 0.
            promocodesRepository.observeFavorites().collect(FilterStepper(this@PromocodesScreenViewModel, 0))
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Every emission is wrapped in a new OfferList. The list stays EMPTY until the first
            // emission. Only the shops that have promo codes, as FilterStepper kind 1 keeps them.
            promocodesStore.siteInfoRepository.observeSites().collect(FilterStepper(this@PromocodesScreenViewModel, 1))
        }
    }
}
