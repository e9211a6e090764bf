package events

// The search-result group's events that app.favorite.ReportAction sends (an offer
// hidden or reported from its row), by the shop's id and the offer's id; the group's expansion is app.search.ExpandGroupEvent.

/** An offer of the shop [siteId] is hidden from its group. */
data class HideOfferEvent(val siteId: Int, val offerId: String)

/** An offer of the shop [siteId] is reported. */
data class ReportOfferEvent(val siteId: Int, val offerId: String)
