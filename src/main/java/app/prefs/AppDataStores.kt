package app.prefs

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.preferencesDataStore

// Filter
val Context.filterDataStore by preferencesDataStore(
    name = "filter_prefs",
    produceMigrations = { listOf(SharedPreferencesMigration(it, "FILTER_PREFS")) }
)

// City
val Context.cityDataStore by preferencesDataStore(
    name = "city_prefs",
    produceMigrations = { listOf(SharedPreferencesMigration(it, "CITY_PREFS")) }
)

// Common
val Context.commonDataStore by preferencesDataStore(
    name = "common_prefs",
    produceMigrations = { listOf(SharedPreferencesMigration(it, "${it.packageName}_preferences")) }
)

// Site List Pref
val Context.siteListDataStore by preferencesDataStore(
    name = "site_list_pref",
    produceMigrations = { listOf(SharedPreferencesMigration(it, "LIST_SHARED_PREFS")) }
)

// Network
val Context.networkDataStore by preferencesDataStore(
    name = "network_prefs",
    produceMigrations = { listOf(SharedPreferencesMigration(it, "network_prefs")) }
)

// Notification
val Context.notificationDataStore by preferencesDataStore(
    name = "notification_prefs",
    produceMigrations = { listOf(SharedPreferencesMigration(it, "notification_prefs")) }
)

// Metrics-related prefs
val Context.metricsDataStore by preferencesDataStore(
    name = "metrics_prefs",
    produceMigrations = { listOf(SharedPreferencesMigration(it, "metrics_prefs")) }
)
