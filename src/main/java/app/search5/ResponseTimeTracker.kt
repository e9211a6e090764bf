/*
 * Holds per-search response-time statistics for sites, keyed by site id. It keeps durations in
 * seconds plus the pending, excluded and failed id sets that siteCheckCompletion filters them
 * against. reset clears the map and all three sets, but it leaves lastCheckTime and the flows
 * untouched.
 */
package app.search5

import android.icu.text.DecimalFormat
import android.icu.text.DecimalFormatSymbols
import app.analytics.AnalyticsHolder
import app.model.SitesDuration
import app.network3.FirebaseHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import network.NetworkConnectionHolder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.seconds

class ResponseTimeTracker(
    val dataStore: AnalyticsHolder,
    val settings: NetworkConnectionHolder,
    val analyticsStore: AnalyticsHolder,
    val firebaseHelper: FirebaseHelper
) {

    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    var lastCheckTime = 0L
    val responseTimes = ConcurrentHashMap<Int, SitesDuration>()
    val pendingSites = LinkedHashSet<Int>()
    var excludedSites: MutableSet<Int> = LinkedHashSet()
    val failedSites = LinkedHashSet<Int>()

    val groupsFlow = MutableStateFlow<Set<Int>?>(null)
    val captchaFlow = MutableStateFlow<Set<Int>?>(null)

    /**
     * The combined pair starts as null. It is shared only while collected and stops 5 seconds
     * after the last subscriber leaves. After a further 5 seconds the replayed value expires back
     * to null.
     */
    val combinedState: StateFlow<Pair<Set<Int>?, Set<Int>?>?> = combine(groupsFlow, captchaFlow) { groups, captcha ->
        groups to captcha
    }.stateIn(
        scope,
        SharingStarted.WhileSubscribed(
            stopTimeout = 5.seconds,
            replayExpiration = 5.seconds
        ),
        null
    )

    fun recordResponseTime(siteId: Int, durationMs: Long) {
        // Rounds to one decimal second using US symbols, so the formatted text always parses back
        // with a dot. For example, 1260 ms gives 1.26, which formats to "1.3" and parses to 1.3.
        val seconds = DecimalFormat("#.#", DecimalFormatSymbols(Locale.US))
            .format(durationMs.toDouble() / 1000)
            .toDouble()

        // Durations that round to 0 are not stored. For example, 40 ms gives "0".
        if (seconds > 0) {
            responseTimes[siteId] = SitesDuration(siteId, seconds)
        }
    }

    fun reset() {
        responseTimes.clear()
        pendingSites.clear()
        excludedSites.clear()
        failedSites.clear()
    }
}
