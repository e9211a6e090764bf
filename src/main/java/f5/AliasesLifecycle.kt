package f5

import androidx.datastore.preferences.core.Preferences

/*
 * The names that androidx.lifecycle.LifecycleCoroutineLambda kind 3 (datastore-preferences'
 * should-run-migration check) reads: a preference key, its name and the preferences' map.
 */
typealias d_2 = Preferences.Key<*>

fun Preferences.a(): Map<Preferences.Key<*>, Any> = asMap()

val Preferences.Key<*>.a: String get() = name
