package app.queue

import app.model.OffersGroupUi

/**
 * A shop's group waiting for a content miner.
 */
data class QueuedEntry(val siteId: Int, val group: OffersGroupUi)
