package storage

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One stored value, or [default] while it is not stored; again on every change of the store. */
fun <T> valueFlow(dataStore: DataStore<Preferences>, key: Preferences.Key<T>, default: T): Flow<T> =
    dataStore.data.map { it[key] ?: default }
