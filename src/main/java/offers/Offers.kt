package offers

typealias OfferClick = app.model.PutClickInfo

/** A link that opens in the browser. */
open class OfferLink(val url: String)

/** An offer as a card shows it: the offer, the query it was found for and its category. */
class OfferCard(val offer: Offer, val position: String?, val category: String?) {
    class Offer(val id: Int, val trackingParams: Map<String, String>)
}
