package app.viewevents

import android.content.Context

/** What the share controls send OffersViewModel. */
sealed class ViewEvent

/** Selects the offer, or unselects it when it is selected. */
class ToggleOffer(val offerId: String) : ViewEvent()

/** Selects every offer, or clears the selection when all were selected. */
object SwitchAllOffers : ViewEvent()

/** Shares one offer from [context]. */
class ShareOffer(val offerId: String, val context: Context) : ViewEvent()

/** Shares the selected offers from [context]. */
class OpenShop(val context: Context) : ViewEvent()
