package offerdata

typealias OfferList = app.offers.OfferList
