package app.flow.transform

import android.os.Build
import app.offers.OffersViewModel
import app.pager.LoadReason
import app.pager.PagerContext
import app.pager.PagerController
import app.search5.SiteSyncCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The kinds of NotifyDispatcher left out of the build (build/excluded.txt says why): 0 DataStore's
 * update-notification collector, 4 foundation's stylus-handwriting trigger, 7 a pager's context
 * collector and the others an offers collector.
 */
class NotifyDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any
) {
    suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val store = owner as DataStoreScope
                // A TerminalState is never refreshed; any other state triggers a refresh on every
                // emission.
                if (store.stateHolder.current() !is TerminalState) {
                    DataStoreScope.refreshState(store, true)
                }
            }
            4 -> {
                val inputHost = owner as r0.k_2
                // Below API 34 the emission is ignored and handwriting is not started.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputHost.a().startStylusHandwriting(inputHost.b)
                }
            }
            7 -> {
                val ctx = owner as PagerController
                val pagerContext = value as PagerContext
                // The new context is stored before a pending reset runs, and the flag is cleared
                // first so one request resets once.
                ctx.context = pagerContext
                if (ctx.resetPending) {
                    ctx.resetPending = false
                    ctx.reset()
                }
                // Every emission loads the new source, whether or not a reset ran.
                PagerController.load(ctx, pagerContext.source.id, LoadReason.GENERAL)
            }
            else -> {
                // Every kind not listed above, including negative values, ends here.
                withContext(Dispatchers.Main, SiteSyncCoroutine(owner as OffersViewModel, value as List<*>, null, 11))
            }
        }
    }

}
