package tasks

import app.domain.AppSettingsStore
import app.repository2.AppSettingsRepository
import app.util.updatePreference
import kotlinx.coroutines.CoroutineScope

/** Kind 11 clears the app settings' FIRST_SEARCH_TAG once StateSyncJob kind 1 has searched the query it asked for (settings.SettingsReadJob). */
class StoreTask(val store: AppSettingsStore, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        (store as AppSettingsRepository).commonDataStore.updatePreference(AppSettingsRepository.firstSearchTag, false)
}
