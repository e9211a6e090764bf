/*
 * Runs when called with one argument for a single site: it posts a message naming the site to the
 * event bus, clears focus on the router, and then opens a sheet through the dialog host. That
 * sheet's content is a composable lambda built from the site, the context and the event bus.
 */
package app.promocodes

import android.content.Context
import app.detail.ComposeContentLambda
import app.focus.CategoryListModel
import app.functions.OneArgFunction
import app.lambdas.TrackedComposableLambda
import app.messages.ShowMessageEvent
import app.model.SiteInfo
import app.collect.PromocodesScreenViewModel
import app.strings.TextJoin
import app.search3.SwipeableController
import sheets.show

class GoToPromocodesAction(
    @JvmField val eventBus: PromocodesScreenViewModel,
    @JvmField val promocode: SiteInfo,
    @JvmField val router: CategoryListModel,
    @JvmField val dialogHost: SwipeableController,
    @JvmField val context: Context,
) : OneArgFunction {
    override fun invoke(o: Any?): Any? {
        // The argument must be a non-null String, or this cast throws; apart from that check, its
        // value is never used.
        o as String
        val eventBus = this.eventBus
        val promocode = this.promocode
        eventBus.events.post(ShowMessageEvent(TextJoin.concat("Go to promocodes of ", promocode.name)))
        router.clearFocus()
        // The content is wrapped in a tracked lambda before showing, and the sheet is opened with
        // all three flags set to true.
        val composable = ComposeContentLambda(promocode, context, eventBus, 1)
        val content = TrackedComposableLambda(240584147, true, composable)
        dialogHost.show(true, true, true, content)
        return Unit
    }
}
