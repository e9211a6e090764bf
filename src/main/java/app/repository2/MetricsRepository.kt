/*
 * Reads install and first-search timestamps and a sent flag from a preferences store, under the
 * keys below.
 */
package app.repository2

import app.flow.transform.DataStore
import app.util.AppUtils
import domain.MetricsSource
import prefs.PreferenceKeys

class MetricsRepository (private val metricsDataStore: DataStore) : MetricsSource {

    companion object {
        val installTimeKey = PreferenceKeys.longKey("install_time")
        val firstSearchTimeKey = PreferenceKeys.longKey("first_search_time")
        val eventSentKey = PreferenceKeys.booleanKey("event_sent")

        /** The keys under the names that InstallCheckCoroutine (the first search after install) writes. */
        val SEARCH_TIME_KEY get() = firstSearchTimeKey
        val FIRST_SEARCH_LOGGED_KEY get() = eventSentKey
    }

    val dataStore get() = metricsDataStore

    /**
     * Missing or non-positive times come back as null: an absent key reads as -1, and a stored 0
     * also fails the > 0 check. The sent flag defaults to false, and each value is a separate
     * read.
     */
    override suspend fun getInstallAndSearchTimes(): Triple<Long?, Long?, Boolean> {
        val installTime = AppUtils.readPreference(metricsDataStore, installTimeKey, -1L)
            .takeIf { it > 0 }
        val firstSearchTime = AppUtils.readPreference(metricsDataStore, firstSearchTimeKey, -1L)
            .takeIf { it > 0 }
        val eventSent = AppUtils.readPreference(metricsDataStore, eventSentKey, false)
        return Triple(installTime, firstSearchTime, eventSent)
    }
}
