package app.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/**
 * Reads one key from the store, or [default] when it is not stored. A store that can't be read
 * counts as empty; any other failure is thrown.
 */
suspend fun <T> DataStore<Preferences>.readPreference(key: Preferences.Key<T>, default: T): T =
    data.catch { if (it is IOException) emit(emptyPreferences()) else throw it }.first()[key] ?: default

/** Writes one key in its own edit. */
suspend fun <T> DataStore<Preferences>.updatePreference(key: Preferences.Key<T>, value: T) {
    edit { it[key] = value }
}
