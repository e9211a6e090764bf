package events

// The search-result group's events that app.favorite.ReportAction sends (an offer
// hidden or made a favourite from its row), by the shop's id and the offer's id; the group's expansion is app.search.ExpandGroupEvent.

/** An offer of the shop [siteId] is hidden from its group. */
data class HideOfferEvent(val siteId: Int, val offerId: String)

/** An offer of the shop [siteId] is added to the favourites (its row swiped to the favourite side, ReportAction variant 1). */
data class ReportOfferEvent(val siteId: Int, val offerId: String)
