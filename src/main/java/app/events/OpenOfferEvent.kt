package app.events

/** A shop's offers to open, by the shop's id (app.ui2.ClickCallbackRunner). */
data class OpenOfferEvent(val siteId: Int)
