package app.repository2

import app.flow.transform.DataStore
import domain.FilterSource
import prefs.PreferenceKeys
import app.util.updatePreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FilterRepository (private val filterDataStore: DataStore) : FilterSource {

    /** Whether a search must match the query exactly; false until the user sets it. */
    val queryMatch: Flow<Boolean> = filterDataStore.data.map { it[queryMatchKey] ?: false }

    suspend fun saveQueryMatch(isExact: Boolean) = filterDataStore.updatePreference(queryMatchKey, isExact)

    companion object {
        /**
         * Changing this key string stops values saved under the old name from being read.
         */
        val queryMatchKey = PreferenceKeys.booleanKey("QUERY_MATCH")
    }

}
