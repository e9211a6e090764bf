package app.navigation4

import android.content.Intent
import android.net.Uri
import app.util2.AppUtils
import bundles.SiteMapper
import lambdas.NavigateLambda
import navigation.NavController
import navigation.NavDestination
import navigation.navOptions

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

    open fun navigate(navController: NavController) {
        val controller = navController.impl
        val currentEntry = controller.currentBackStackEntryFlow.value
        val currentDestination = currentEntry?.destination
        val currentRoute = if (currentEntry != null && currentDestination != null) (currentDestination.routeInfo.route as String?) else null
        // Returns early when the current destination already has this route, so repeating a
        // command adds no back stack entry.
        if (currentRoute == route) {
            return
        }
        val targetRoute = route
        val navOptions = navOptions(NavigateLambda(10, this, navController))
        // This must be checked before requireGraph; a missing graph or route match throws
        // IllegalArgumentException, not a silent no-op.
        if (controller.graph == null) {
            throw IllegalArgumentException("Cannot navigate to " + targetRoute + ". Navigation graph has not been set for NavController " + controller + ".")
        }
        val graph = controller.requireGraph()
        val matchResult = graph.findMatch(targetRoute, true, graph)
        if (matchResult == null) {
            throw IllegalArgumentException("Navigation destination that matches route " + targetRoute + " cannot be found in the navigation graph " + controller.graph)
        }
        val finalDestination = matchResult.destination
        val matchingArgs = matchResult.matchingArgs
        var args = finalDestination.addInDefaultArgs(matchingArgs)
        // Null default args fall back to SiteMapper.bundleOf(), so navArgs is never null when
        // passed on.
        val navArgs = args ?: SiteMapper.bundleOf()
        val destId = NavDestination.idCounter
        val route = finalDestination.routeInfo.route as String?
        val uriString = if (route != null) "android-app://androidx.navigation/$route" else ""
        val uri = Uri.parse(uriString)
        val intent = Intent()
        intent.setDataAndType(uri, null)
        intent.action = null
        AppUtils.putDeepLinkIntent(navArgs, intent)
        // Destination, arguments and options all come from the graph match, not from the route
        // string directly.
        controller.navigate(finalDestination, navArgs, navOptions)
    }
}
