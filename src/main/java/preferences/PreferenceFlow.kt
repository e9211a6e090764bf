package preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The value of one key, again each time it changes; [default] while it is not stored. */
fun <T> DataStore<Preferences>.getPreferenceFlow(key: Preferences.Key<T>, default: T): Flow<T> =
    data.map { it[key] ?: default }.distinctUntilChanged()
