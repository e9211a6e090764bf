package settings

import app.Tracker
import app.repository2.AppSettingsRepository
import app.util.AppUtils
import store.AppSettingsStore

class SettingsReader(
    val settingsRepository: AppSettingsStore,
    // Accepted for every variant of this reader; it does not change the behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int,
) {

    /** The `common_prefs` store behind the settings, whose keys the settings screen observes. */
    val dataStore get() = (settingsRepository as AppSettingsRepository).commonDataStore

    suspend fun applySetting(pushAllowed: Boolean) {
        // The store must be an AppSettingsRepository; any other AppSettingsStore throws
        // ClassCastException here.
        val dataStore = (settingsRepository as AppSettingsRepository).commonDataStore
        AppUtils.updatePreference(dataStore, AppSettingsRepository.pushNotificationAvailableV2, pushAllowed)
        // Tracking runs only after the preference update returns.
        Tracker.trackSetting(pushAllowed, "push")
    }
}
