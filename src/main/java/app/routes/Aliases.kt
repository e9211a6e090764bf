package app.routes

typealias OfferList = kotlinx.collections.immutable.ImmutableList<String>
