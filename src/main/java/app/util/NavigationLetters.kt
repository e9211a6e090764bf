package app.util

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.navigation4.NavigationCommandHolder
import kotlinx.collections.immutable.PersistentList

// What ThemedNavigation reads under letters, on the public API that R8 inlined: the controller's
// flow of current entries (its b.z), an entry's destination (b), and a persistent list's builder
// and build (e).

val NavController.b: NavController get() = this

val NavController.z: kotlinx.coroutines.flow.Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

val NavBackStackEntry.b get() = destination

fun <E> PersistentList<E>.e(): PersistentList.Builder<E> = builder()

fun <E> PersistentList.Builder<E>.e(): PersistentList<E> = build()

/** The navigation commands run on the controller (renderCommands). */
fun NavigationCommandHolder.bind(navController: NavController, composer: Composer, changed: Int) =
    renderCommands(navController, composer, changed)
