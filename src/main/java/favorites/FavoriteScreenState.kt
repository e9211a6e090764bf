/*
 * Holds the favorites screen state: offers, the site whose promo codes show, and the save type.
 */
package favorites

import nh.FavoriteListSaveType
import app.model.SiteInfo
import offerdata.OfferList

data class FavoriteScreenState(
    val favoriteOffers: OfferList,
    val siteToShowPromocodes: SiteInfo?,
    val favoriteListSaveType: FavoriteListSaveType,
)
