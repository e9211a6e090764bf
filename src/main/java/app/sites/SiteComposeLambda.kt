package app.sites

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.model.OffersGroupUi
import app.search.StopSearchEvent
import app.search.ui.openShop
import app.ui2.SiteActions

// The main list's loading-shop row (app/flow/ComposeLambda.kt kind 14) and its two clicks.

/** Kind 1: a tap on the shop opens its page through the search events (as a tap on a shop's card). */
class ContextLambda(
    @JvmField val context: Context, @JvmField val group: Any?, @JvmField val onEvent: (Any?) -> Any?, @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = openShop(group as OffersGroupUi) { onEvent(it) }
}

/** Kind 4: the row's stop button stops the search. */
class PairLambda(@JvmField val onEvent: (Any?) -> Any?, @JvmField val group: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onEvent(StopSearchEvent)
}

/** The row: app.ui2.SiteActions (modifier, icon, name, shop click, stop click, composer, changed). */
object SiteRow {
    fun render(modifier: Modifier, iconUrl: String?, siteName: String?, onSiteClick: () -> Any?, onStopClick: () -> Any?, composer: Composer, changed: Int) =
        SiteActions(modifier, iconUrl, siteName, { onSiteClick() }, { onStopClick() }, composer, changed)
}
