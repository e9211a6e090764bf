/*
 * Groups the offers found for one site id together with a url.
 */
package app.model

import re.OfferList

data class OffersGroup(
    val sid: Int,
    val offers: OfferList<Offer>,
    val url: String,
)
