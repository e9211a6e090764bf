package app.navigation4

import navigation.NavController

abstract class BaseNavigator {
    /**
     * Save, restore and single-top all default to off; subclasses override them to change the
     * options built in navigate.
     */
    open fun shouldSaveState(): Boolean {
        return false
    }

    open fun shouldRestoreState(): Boolean {
        return false
    }

    open fun isLaunchSingleTop(): Boolean {
        return false
    }

    open fun getFallbackNavigator(): BaseNavigator? {
        return null
    }

    abstract val route: String

    /** Whether popping up to the fallback navigator's route also pops that destination. */
    open fun isInclusive(): Boolean {
        return false
    }

    open fun navigate(navController: NavController) {
        val currentRoute = navController.currentBackStackEntry?.destination?.route
        // Returns early when the current destination already has this route, so repeating a
        // command adds no back stack entry.
        if (currentRoute == route) {
            return
        }
        // NavController matches the route in its graph (and throws IllegalArgumentException when
        // no graph is set or nothing matches) with these options.
        navController.navigate(route) {
            val fallback = getFallbackNavigator()
            if (fallback != null) {
                popUpTo(fallback.route) {
                    inclusive = isInclusive()
                    saveState = shouldSaveState()
                }
            }
            launchSingleTop = isLaunchSingleTop()
            restoreState = shouldRestoreState()
        }
    }
}
