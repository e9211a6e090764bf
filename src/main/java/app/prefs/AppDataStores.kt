package app.prefs

import android.content.Context
import app.textfield.MultiFunction
import q7.a

// Filter
val Context.filterDataStore by a.E(
    name = "filter_prefs",
    produceMigrations = MultiFunction(11)
)

// City
val Context.cityDataStore by a.E(
    name = "city_prefs",
    produceMigrations = MultiFunction(12)
)

// Common
val Context.commonDataStore by a.E(
    name = "common_prefs",
    produceMigrations = MultiFunction(13)
)

// Site List Pref
val Context.siteListDataStore by a.E(
    name = "site_list_pref",
    produceMigrations = MultiFunction(14)
)

// Network
val Context.networkDataStore by a.E(
    name = "network_prefs",
    produceMigrations = MultiFunction(15)
)

// Notification
val Context.notificationDataStore by a.E(
    name = "notification_prefs",
    produceMigrations = MultiFunction(16)
)

// Metrics-related prefs
val Context.metricsDataStore by a.E(
    name = "metrics_prefs",
    produceMigrations = MultiFunction(17)
)
