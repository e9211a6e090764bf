package e6

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore preferences' edit under the letters that the decompiled callers use: [t] stores one value under its key. */
object y_2 {
    @JvmStatic
    suspend fun <T> t(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
