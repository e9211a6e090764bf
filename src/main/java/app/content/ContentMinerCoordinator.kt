/*
 * Routes offer groups into one of two miners' queues by search type, and runs both miners in turn.
 * Search type ordinal 0 goes to the page loader and 1 to the API miner. A priority entry is
 * inserted at the front of its queue and any other entry is appended. Any other ordinal throws
 * p6_2.
 */
package app.content

import app.content2.Option
import app.model.OffersGroupUi
import app.queue.QueuedEntry
import com.google.android.gms.internal.measurement.p6_2

class ContentMinerCoordinator(
        val webViewContentMiner: PageLoader,
        val apiContentMiner: ApiContentMiner,
) {

    fun enqueue(epm: OffersGroupUi, isPriority: Boolean) {
        val info = epm.siteInfo
        when (epm.searchType.ordinal) {
            0 -> {
                val entries = webViewContentMiner.results.items
                val entry = QueuedEntry(info.id, epm)
                if (isPriority) {
                    entries.add(0, entry)
                } else {
                    entries.add(entry)
                }
            }

            1 -> {
                val entries = apiContentMiner.results.items
                val entry = QueuedEntry(info.id, epm)
                if (isPriority) {
                    entries.add(0, entry)
                } else {
                    entries.add(entry)
                }
            }

            else -> throw p6_2()
        }
    }

    suspend fun mineContent(handler: suspend (OffersGroupUi, Option) -> Unit) {
        // Both calls suspend in sequence, so the API miner starts only after fetchPageContent
        // returns.
        webViewContentMiner.fetchPageContent(handler)
        apiContentMiner.mine(handler)
    }
}
