package app.flow.transform

typealias DataStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
typealias f_2 = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
