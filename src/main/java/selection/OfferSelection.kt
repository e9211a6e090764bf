package selection

/**
 * The last hide that the user made on the results (an offer or a whole shop), which can be undone;
 * [NoOffer] when there is none.
 */
sealed class OfferSelection

object NoOffer : OfferSelection()

data class HideOfferAction(val groupId: Int, val offerId: String) : OfferSelection()

data class HideGroupAction(val groupId: Int) : OfferSelection()
