package app.config

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.Tracker
import app.domain.AppSettingsStore
import app.domain.CityRepository
import app.repository2.AppSettingsRepository
import app.repository2.LocaleRepository
import app.util.readPreference
import app.util.updatePreference

/**
 * The main view model's start-up refresh of the user's profile attributes: the chosen city and
 * whether the system lets the app post notifications are reported once (NEED_TO_SEND_ATTRIBUTES_TAG).
 */
class ConfigHolder(
    val settingsRepository: AppSettingsStore,
    val cityRepository: CityRepository,
    val localeRepository: LocaleRepository,
    val context: Context,
) {
    suspend fun refresh() {
        val dataStore = (settingsRepository as AppSettingsRepository).commonDataStore
        if (!dataStore.readPreference(key = AppSettingsRepository.needToSendAttributesTag, default = true)) return
        // Without a chosen city nothing is sent, so the next start tries again.
        val city = cityRepository.getCity() ?: return
        Tracker.trackProperty(city.name, "city")
        Tracker.trackSetting(NotificationManagerCompat.from(context).areNotificationsEnabled(), "push")
        dataStore.updatePreference(key = AppSettingsRepository.needToSendAttributesTag, value = false)
    }
}
