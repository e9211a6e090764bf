package ak

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.flow.ProviderLambda
import app.search3.runRestarted
import app.ui2.StoreGroups
import kotlinx.collections.immutable.ImmutableList

/**
 * The composable that app.flow.ProviderLambda kind 1 restarts; no file of the tree calls it. Its call
 * (a modifier, a list, title, subtitle, a button's text, two handlers; bit 4 of [default] the defaulted
 * text) is app.ui2.StoreGroups's form, which draws it.
 */
object j {
    @JvmStatic
    fun t(
        modifier: Modifier?, groups: ImmutableList<*>, title: String, subtitle: String, primaryButtonText: String?,
        onStoreClick: Function1<*, *>, onClick: Function1<*, *>, composer: Composer, changed: Int, default: Int,
    ) {
        composer.startRestartGroup(-1950716843)
        val content: @Composable () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            StoreGroups(
                modifier ?: Modifier, groups as ImmutableList<String>, title, subtitle,
                if (default and 16 != 0) null else primaryButtonText,
                { (onStoreClick as (String) -> Any?)(it) }, { (onClick as (String) -> Any?)(it) },
            )
        }
        runRestarted(composer, content, ProviderLambda(modifier, groups, title, subtitle, primaryButtonText, onStoreClick, onClick, changed, default))
    }
}
