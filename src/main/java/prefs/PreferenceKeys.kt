package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** Typed DataStore keys by the names that the repositories store them under. */
object PreferenceKeys {
    fun longKey(name: String): Preferences.Key<Long> = longPreferencesKey(name)
    fun stringKey(name: String): Preferences.Key<String> = stringPreferencesKey(name)
    fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
}

/** An int key, e.g. the stored city id. */
fun PreferenceKey(name: String): Preferences.Key<Int> = intPreferencesKey(name)
