package app.repository2

import app.flow.transform.DataStore
import domain.FilterSource
import prefs.PreferenceKeys

class FilterRepository (private val filterDataStore: DataStore) : FilterSource {

    companion object {
        /**
         * Changing this key string stops values saved under the old name from being read.
         */
        val queryMatchKey = PreferenceKeys.booleanKey("QUERY_MATCH")
    }

}
