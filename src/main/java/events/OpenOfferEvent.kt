package events

import app.model.SiteInfo

/** A shop's offer to open: the shop and the offer's id (app.ui2.ClickHandler, a group's first shown offer). */
data class OpenOfferEvent(val site: SiteInfo, val offerId: String)
