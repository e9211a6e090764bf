/*
 * Offer group pairing a loading status with its nested UI groups.
 */
package app.model

import offers.OfferList

data class ClusterWithoutResult(val status: LoadingStatus, val groups: OfferList<OffersGroupUi>) :
    OffersGroupBase()
