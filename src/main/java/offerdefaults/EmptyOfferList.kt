package offerdefaults

import app.offers.OfferList

/** The favourites list before the first read. */
val EmptyOfferList = OfferList.EMPTY
