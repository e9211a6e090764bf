/*
 * Drives the favorites screen by keeping a FavoriteScreenState current from repository and
 * settings flows, and by turning screen events into navigation, removals and site lookups.
 * initialize collects the favorites flow into favoriteOffers. The Observe event separately
 * collects the stored save type. Each update copies state.value with one field replaced.
 * offersSearch runs over its own subscription to the same favorites flow, and onCleared cancels
 * its controllerScope.
 */
package favorites

import adapters.SitesFlowAdapter
import app.motion2.AnalyticsService
import androidx.lifecycle.viewModelScope
import nh.FavoriteListSaveType
import app.feedback.FeedbackViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation4.NavigationCommandHolder
import offerdefaults.EmptyOfferList
import app.offers.OffersViewModel
import app.repository2.AppSettingsRepository
import repository.FavoritesRepository
import app.search4.SearchViewModel
import settings.SettingsReader
import sites.SiteInfoProvider
import storage.valueFlow
import app.state.NavViewModel

/**
 * Until the flows emit, the screen shows an empty offer list, no promo-code site and the FOREVER
 * save type.
 */
class FavoritesViewModel(
    navigationManager: NavigationCommandHolder,
    private val favoritesRepository: FavoritesRepository,
    private val sessionStore: SettingsReader,
    private val siteProvider: SiteInfoProvider,
    val commonSearchController: SearchViewModel,
    val feedbackController: FeedbackViewModel,
    analyticsService: AnalyticsService
) : NavViewModel<FavoriteScreenState>(
        navigationManager,
        FavoriteScreenState(
            favoriteOffers = EmptyOfferList,
            siteToShowPromocodes = null,
            favoriteListSaveType = FavoriteListSaveType.FOREVER
        )
    ) {
    /**
     * Subscribes through its own observeFavorites call rather than reading favoriteOffers from
     * state.
     */
    val offersSearch = OffersViewModel(
        SitesFlowAdapter(favoritesRepository.observeFavorites()), analyticsService
    )

    override fun onCleared() {
        offersSearch.controllerScope.cancel()
    }

    /**
     * The collector lives as long as viewModelScope. Repository work runs on IO, while setState
     * runs on the scope's dispatcher.
     */
    override fun initialize() {
        viewModelScope.launch {
            favoritesRepository.observeFavorites().flowOn(Dispatchers.IO).collect {
                setState(state.value.copy(favoriteOffers = it))
            }
        }
    }

    /** A shop picked by its id: its promo codes show (OfferClickHandler's last kind). */
    fun onAction(action: ItemSelected) = handleEvent(FavoritesEvent.ShowOffer(action.index))

    fun handleEvent(event: FavoritesEvent) {
        when (event) {
            FavoritesEvent.Back -> emit(FavoritesNavigation.Back)
            // Each Observe event launches another collector that runs until viewModelScope ends.
            FavoritesEvent.Observe -> {
                viewModelScope.launch {
                    // Requires sessionStore.settingsRepository to be an AppSettingsRepository, or the cast throws. A
                    // missing setting reads as FOREVER, and valueOf throws on a stored name that
                    // is not an enum constant.
                    valueFlow(
                        (sessionStore.settingsRepository as AppSettingsRepository).commonDataStore,
                        AppSettingsRepository.favoritesSaveType,
                        FavoriteListSaveType.FOREVER.name
                    ).map { FavoriteListSaveType.valueOf(it) }
                        .flowOn(Dispatchers.IO)
                        .collect {
                            setState(state.value.copy(favoriteListSaveType = it))
                        }
                }
            }

            // Clearing the site hides the promo codes.
            FavoritesEvent.Reset -> setState(state.value.copy(siteToShowPromocodes = null))
            is FavoritesEvent.Remove -> viewModelScope.launch(Dispatchers.IO) {
                favoritesRepository.favoritesRepository.removeFavorite(event.offerId)
            }
            is FavoritesEvent.ShowOffer -> {
                viewModelScope.launch {
                    // The lookup runs on IO, and the result is written back after returning to the
                    // scope's dispatcher.
                    val site = withContext(Dispatchers.IO) {
                        siteProvider.siteInfoRepository.getSiteById(event.siteId)
                    }
                    setState(state.value.copy(siteToShowPromocodes = site))
                }
            }
        }
    }
}
