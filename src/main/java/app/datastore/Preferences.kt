package app.datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.util.updatePreference

/** A preference written to a store: the tree's DataStore updatePreference under the name SearchCoroutine kind 4 calls. */
suspend fun <T> savePreference(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, value: T) =
    dataStore.updatePreference(key, value)
