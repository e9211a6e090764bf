package preferences

import android.content.Context
import app.domain.AppSettingsStore
import app.repository2.AppSettingsRepository
import app.repository2.LocaleRepository
import app.util.updatePreference
import nh.ThemeState

/** The settings screen's theme choice, saved in `common_prefs` (THEME_TYPE). */
class SearchSettingsSource(
    val settingsRepository: AppSettingsStore,
    val localeRepository: LocaleRepository,
    val context: Context,
) {
    /** Saves the theme by its name; the app's theme flow picks it up from the store. */
    suspend fun setTheme(theme: ThemeState) {
        (settingsRepository as AppSettingsRepository).commonDataStore.updatePreference(AppSettingsRepository.themeType, theme.name)
    }
}
