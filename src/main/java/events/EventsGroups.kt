package events

// The search-result group's events that app.favorite.ReportAction and LaunchAction send (an offer
// hidden or reported from its row, a group expanded), by the shop's id and the offer's id.

/** An offer of the shop [siteId] is hidden from its group. */
data class HideOfferEvent(val siteId: Int, val offerId: String)

/** An offer of the shop [siteId] is reported. */
data class ReportOfferEvent(val siteId: Int, val offerId: String)

/** The group of the shop [siteId] is expanded. */
data class ExpandGroupEvent(val siteId: Int)
