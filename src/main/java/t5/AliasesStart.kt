package t5

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

// The navigation classes under the letters that ThemedNavigation (app/util/AppUtils.kt) names.

typealias i0_2 = androidx.navigation.Navigator<out NavDestination>
typealias b0_2 = androidx.navigation.NavHostController
typealias j = androidx.navigation.NavBackStackEntry
typealias w_2 = NavDestination

/** NavDestination's companion: c is the hierarchy (the destination, then its parents). */
object i_2 {
    fun c(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
