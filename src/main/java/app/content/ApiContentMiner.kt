package app.content

import androidx.lifecycle.h0_2
import app.continuation.Launcher
import app.misc.RecentPages
import app.settings2.SettingsReader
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

    suspend fun mine(handler: Function3<*, *, *, *>) {
        // The four reads run one after another on the IO dispatcher; each cast throws if a reader
        // returns null or another type.
        val count = (withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 0)) as Number).toInt()

        val itemsReloadStatuses = withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 1)) as List<*>
        val extraReloadStatuses = withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 2)) as List<*>
        val titleReloadStatuses = withContext(Dispatchers.IO, ApiContentMinerCoroutine(this, 3)) as String

        val item = h0_2(this, itemsReloadStatuses, extraReloadStatuses,
                titleReloadStatuses, handler, null, 2)

        // The loaded item is stored under the count read first.
        results.put(count, item)
    }
}
