package app.model

import offers.OfferLink

/**
 * A section of an offers list (app.detail.PromoScreenLambda kind 2): [key] is its item's index in
 * the list, its header shows [count] and [title], and a tap on it opens [link].
 */
class OfferSection(val key: Int, val count: Int, val title: String, val link: String) : OfferLink(link)
