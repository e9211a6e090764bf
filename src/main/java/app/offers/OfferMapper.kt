package app.offers

import app.model.OfferUI
import app.search.toModel
import app.sites.data.OfferWithSiteInfoEntity

/** A saved offer with its shop as the app's [OfferUI]. */
object OfferMapper {
    fun offerWithSiteInfoToModel(entity: OfferWithSiteInfoEntity): OfferUI = entity.toModel()
}
