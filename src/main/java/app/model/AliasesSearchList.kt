package app.model

/** The main tab's lists (sample queries, shops, stories, favourite ids), as the view model holds them. */
typealias OfferList = kotlinx.collections.immutable.ImmutableList<*>

/** A single offer among the search results. */
typealias SingleOfferItem = OfferUI
