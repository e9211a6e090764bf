package tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import explanation.ExplanationItem
import io.appmetrica.analytics.AppMetrica

/**
 * Reports each explanation once per item when it is shown.
 */
@Composable
fun ExplanationTracker(item: ExplanationItem, onEvent: (ExplanationItem) -> Unit) {
    LaunchedEffect(item) {
        AppMetrica.reportEvent("ShowHowToSearchEvent", mapOf<String, Any>("shown" to item.titleKey))
    }
}
