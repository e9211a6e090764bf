package app.model

/**
 * An entry of the search result list: a shop's group of offers, an offer, a banner or a status row.
 */
abstract class OffersGroupBase
