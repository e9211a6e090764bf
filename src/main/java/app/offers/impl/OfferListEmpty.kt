package app.offers.impl

import app.offers.OfferList

/** The empty list, as a screen state's default (SelectCityState's cities). */
val OfferListEmpty: OfferList get() = OfferList.EMPTY
