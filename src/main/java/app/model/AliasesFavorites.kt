package app.model

/** The click report of an offer opened (put-click/), as the favourites' handlers name it. */
typealias OfferInfo = PutClickInfo
