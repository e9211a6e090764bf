package helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.core.content.ContextCompat
import androidx.navigation.NavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

object AppHelpers {
    /** Whether the app may post notifications. */
    fun isPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED

    /**
     * navigation-compose's composable destination in its compiled form: the route, its arguments
     * (named after the route's placeholders in order), the enter and exit transitions, the content and
     * the default bits of the left-out parameters.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun addComposable(
        builder: NavGraphBuilder, route: String, arguments: List<NavArgument>?, enter: Any?, exit: Any?,
        content: Any, defaults: Int,
    ) {
        val names = Regex("\\{([^}]+)\\}").findAll(route).map { it.groupValues[1] }.toList()
        val named = arguments.orEmpty().mapIndexed { index, argument ->
            navArgument(names[index]) {
                type = argument.type
                nullable = argument.isNullable
            }
        }
        val enterTransition = enter as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?
        val exitTransition = exit as (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?
        // The runtime's ComposableLambda is called with the composer; a Kotlin composable lambda is one itself.
        val body: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
            if (content is ComposableLambda) { entry -> content.invoke(this, entry, currentComposer, 0) }
            else content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        builder.composable(
            route, named,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            content = body,
        )
    }
}
