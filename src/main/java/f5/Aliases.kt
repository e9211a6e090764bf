package f5

typealias a = androidx.datastore.preferences.core.MutablePreferences
