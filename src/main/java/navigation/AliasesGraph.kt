package navigation

import androidx.navigation.NavType

typealias AppNavController = androidx.navigation.NavHostController
typealias GraphBuilder = androidx.navigation.NavGraphBuilder

/** NavType's string type under the name the graph reads. */
object ArgumentType {
    @JvmField val stringType: NavType<String?> = NavType.StringType
}

/** A navigation argument of the given type; its name is the route's placeholder at its place. */
fun NavArgumentSpec(type: NavType<*>): androidx.navigation.NavArgument =
    androidx.navigation.NavArgument.Builder().setType(type).build()

fun NavArgument(argument: androidx.navigation.NavArgument): androidx.navigation.NavArgument = argument
