package adapters

import app.background.OffersObserver
import app.model.OfferUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The favourite offers as the share view model takes them: each offer with its shop's name. */
class SitesFlowAdapter(favorites: Flow<List<Any?>>) :
    OffersObserver(favorites.map { offers -> offers.map { (it as OfferUI).offer to it.siteInfo.name } })
