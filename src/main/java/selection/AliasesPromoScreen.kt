package selection

// The share controls' state (app.offers.ShareOffersState: switchAllOffers, loading, selectedOffersId)
// under the name PromoScreenLambda kind 0 reads.
typealias OffersSelectionState = app.offers.ShareOffersState
