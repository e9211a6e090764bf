package app.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** The settings store (`common_prefs`) with the key of the performance explanation's "no longer show" flag. */
class SettingsDataSource(val dataStore: DataStore<Preferences>) {
    companion object {
        val PERFORMANCE_EXPLANATION_KEY = booleanPreferencesKey("PERFORMANCE_EXPLANATION")
    }
}
