package events

import app.model.PutClickInfo

/** The notification permission, pending before, is granted now. */
object PermissionGranted

/** An item of a list at [index] is selected. */
data class ItemSelected(val index: Int)

/** An offer is opened; [click] is the click report sent for it. */
data class OfferClicked(val click: PutClickInfo)
