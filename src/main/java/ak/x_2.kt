package ak

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.routes.OfferList
import androidx.navigation.NavGraphBuilder
import app.ui2.CompositeLambda

/**
 * Composable lambdas merged by R8; kind 12 is ThemedNavigation's content: the NavHost on the
 * app's controller that starts at the start graph, its graph app.ui2.CompositeLambda kind 11.
 */
class x_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? {
        val navController = first as NavHostController
        val storeOwner = second as ViewModelStoreOwner
        @Suppress("UNCHECKED_CAST")
        val routes = third as OfferList
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            val graph = CompositeLambda(navController, storeOwner, routes, 11) as NavGraphBuilder.() -> Unit
            NavHost(navController, startDestination = "StartRoot", builder = graph)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
        return Unit
    }
}
