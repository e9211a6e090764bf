package callbacks

/** A callback handed an offer's id (app.navigation2.DispatchLambda kind 4). */
typealias OfferCallback = (String) -> Unit
