package settings

import app.domain.AppSettingsStore
import app.repository2.AppSettingsRepository
import app.util.readPreference
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the app settings' FIRST_SEARCH_TAG (false while unset), which a search handed in from
 * outside sets once it starts (jobs.SettingsJob kind 5) and the next one clears (tasks.StoreTask
 * kind 11): StateSyncJob kind 1 then applies the next query's text and searches it at once.
 */
class SettingsReadJob(val store: AppSettingsStore) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        (store as AppSettingsRepository).commonDataStore.readPreference(AppSettingsRepository.firstSearchTag, false)
}
