package app.filter

import app.repository2.FilterRepository
import app.search.OffersRepository
import app.search.SiteListRepository
import app.search.saveAllSitesAndPromoCodes
import app.mapping.toEntity
import app.model.SiteInfo
import app.state.FlowStateHolder
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import offer.FilterEvent

/**
 * The filter sheet's view model (ServiceFactory #50): price range, exact match, and the shops and
 * shop groups a search covers. The exact-match choice is kept in `filter_prefs` (QUERY_MATCH); the
 * shops and groups come from `sites_info` and `sites_group`.
 */
class OfferViewModel(
    private val siteSource: SiteListRepository,
    private val catalogRepository: OffersRepository,
    private val filterSource: FilterRepository,
) : FlowStateHolder<FilterState>(
    FilterState(true, persistentListOf(), "", "", false, true, persistentListOf(), persistentMapOf())
) {

    // The collectors run on the main thread, as the sheet's events do, so no update is lost between
    // them; Room and DataStore do their own work off it.
    override fun initialize() {
        controllerScope.launch {
            siteSource.observeSites().collect(ItemGroupingHandler(this@OfferViewModel, 0))
        }
        controllerScope.launch {
            filterSource.queryMatch.collect(ItemGroupingHandler(this@OfferViewModel, 1))
        }
        controllerScope.launch {
            ItemGroupingHandler(this@OfferViewModel, 2).emit(catalogRepository.getAllSites())
        }
    }

    fun update(state: FilterState) = setState(state)

    /** The filters chosen in the sheet, as the promo codes' header reads them. */
    val selected get() = state

    /** The filter is default while no price is set, the match is loose and every shop is on. */
    fun updateValidity() {
        val state = mutableState.value
        update(
            state.copy(
                filterIsDefault = state.minPrice.isEmpty() && state.maxPrice.isEmpty() &&
                    !state.isQueryMatchExact && state.areAllSitesAvailable
            )
        )
    }

    fun applyQueryMatch(isExact: Boolean) {
        update(mutableState.value.copy(isQueryMatchExact = isExact))
        updateValidity()
    }

    fun applySitesGroups(groups: List<*>) {
        @Suppress("UNCHECKED_CAST")
        update(mutableState.value.copy(sitesGroupList = (groups as List<app.model.SitesGroup>).toImmutableList()))
    }

    fun onEvent(event: FilterEvent) {
        when (event) {
            is FilterEvent.MinPriceChanged -> update(mutableState.value.copy(minPrice = event.value))
            is FilterEvent.MaxPriceChanged -> update(mutableState.value.copy(maxPrice = event.value))
            FilterEvent.ResetPrice -> update(mutableState.value.copy(minPrice = "", maxPrice = ""))
            // Saved first; the stored value comes back through queryMatch into the state.
            is FilterEvent.ExactMatchChanged -> {
                controllerScope.launch(Dispatchers.IO) { filterSource.saveQueryMatch(event.isExact) }
                return
            }
            // Shops are turned on or off in sites_info; the stored rows come back through
            // observeSites into the state.
            is FilterEvent.AllSitesChanged -> {
                saveSites(mutableState.value.allSiteInfoList.map { it.copy(enabled = event.enabled) })
                return
            }
            is FilterEvent.SiteToggled -> {
                saveSites(mutableState.value.allSiteInfoList.filter { it.name == event.name }.map { it.copy(enabled = !it.enabled) })
                return
            }
        }
        updateValidity()
    }

    private fun saveSites(sites: List<SiteInfo>) {
        controllerScope.launch(Dispatchers.IO) {
            siteSource.siteInfoDao.saveAllSitesAndPromoCodes(sites.map { it.toEntity() }, emptyList())
        }
    }
}
