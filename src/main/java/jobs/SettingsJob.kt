package jobs

import app.repository2.AppSettingsRepository
import app.search4.SearchViewModel
import app.util.updatePreference
import kotlinx.coroutines.CoroutineScope

/** Kind 5 stores [value] as the app settings' FIRST_SEARCH_TAG (settings.SettingsReadJob), after StateSyncJob kind 1 started a search. */
class SettingsJob(val settings: SearchViewModel.Settings, val value: Boolean, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (settings.store as AppSettingsRepository).commonDataStore.updatePreference(AppSettingsRepository.firstSearchTag, value)
}
