package app.background

import app.model.Offer
import kotlinx.coroutines.flow.Flow

/**
 * The offers that OffersViewModel may share, each paired with the name of its shop; every emission
 * is the whole current list.
 */
open class OffersObserver(val offers: Flow<List<Pair<Offer, String>>>)
