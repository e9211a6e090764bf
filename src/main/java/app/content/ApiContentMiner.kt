/*
 * Loads offer-group pages through a launcher and wraps each outcome as ApiContent. mine reads four
 * settings in a fixed order on the IO dispatcher, using ApiContentMinerCoroutine with indices 0 to
 * 3. It then builds a per-entry callback that runs load with those values and stores it in results
 * under the count. ContentMinerCoordinator adds queued entries to the same results holder.
 */
package app.content

import app.continuation.Launcher
import app.misc.RecentPages
import app.content2.AnalyticsConsoleError
import app.content2.ApiContent
import app.content2.Option
import app.model.OffersGroupUi
import app.queue.QueuedEntry
import app.settings2.SettingsReader
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApiContentMiner(
        val launcher: Launcher,
        val countSource: SettingsReader,
        val itemSource: SettingsReader,
        val extraSource: SettingsReader,
        val titleSource: SettingsReader,
) {

    val results = RecentPages(3)

    suspend fun mine(handler: suspend (OffersGroupUi, Option) -> Unit) {
        // The count setting is cast to Number, so a non-numeric value throws ClassCastException
        // before any page is loaded.
        val count = (withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 0)) as Number).toInt()

        val itemsReloadStatuses = withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 1)) as List<*>
        val extraReloadStatuses = withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 2)) as List<*>
        val titleReloadStatuses = withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 3)) as String

        // The settings map by position onto load: item statuses become exclude, extra statuses
        // become reload, and the title setting is passed as the user agent.
        val item: suspend (QueuedEntry) -> Unit = { entry ->
            handler(entry.group, load(entry.group, itemsReloadStatuses, extraReloadStatuses, titleReloadStatuses))
        }

        results.put(count, item)
    }

    /**
     * Loads the shop's search page; a status of the reload list (and not of the exclude list) is
     * loaded once more. Any failure is returned as content with an error.
     */
    suspend fun load(group: OffersGroupUi, exclude: List<*>, reload: List<*>, userAgent: String): ApiContent {
        val start = System.currentTimeMillis()
        return try {
            var page = launcher.load(group.linkToOpenOnClick, userAgent)
            // A page is reloaded at most once. With reload [503] and exclude [], a 503 page is
            // fetched twice and the second result is kept whatever its code.
            if (page.code in reload && page.code !in exclude) page = launcher.load(group.linkToOpenOnClick, userAgent)
            ApiContent(page.body, page.url, emptyList(), System.currentTimeMillis() - start,
                page.code !in 200..299, page.body.isBlank())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiContent("", group.linkToOpenOnClick, listOf(AnalyticsConsoleError(e.toString())),
                System.currentTimeMillis() - start, true)
        }
    }
}
