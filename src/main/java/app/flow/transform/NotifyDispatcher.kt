package app.flow.transform

import android.os.Build
import androidx.lifecycle.q_2
import app.actions.FindSiteQuery
import app.cities.CitiesViewModel
import app.core2.TaggedHolder
import app.main.MainViewModel
import app.navigation4.StoriesDestination
import app.network3.showPushNotification
import app.offers.OffersViewModel
import app.pager.LoadReason
import app.pager.PagerContext
import app.pager.PagerController
import app.state.FlowStateHolder
import nh.NotificationType
import nh.PushNotification
import nh.StoriesGroup
import app.search5.SiteSyncCoroutine
import com.google.android.gms.internal.measurement.l4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import re.b_2
import ru.selvorio.App

/**
 * Flow collector shared by several flows; [kind] selects what is done with each
 * emitted value and how [owner] is used.
 */
class NotifyDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val store = owner as DataStoreScope
                // A TerminalState is never refreshed; any other state triggers a refresh on every
                // emission.
                if (store.stateHolder.current() !is TerminalState) {
                    DataStoreScope.refreshState(store, true)
                }
            }
            1 -> {
                withContext(Dispatchers.Main, q_2(owner as CitiesViewModel, value as b_2<*>, null, 12))
            }
            2 -> {
                val offers = value as b_2<*>
                sendNotifications(offers)
            }
            3 -> {
                // Stories hidden from the main screen are dropped before handing the list over
                val stories = l4_2.z(
                    (value as b_2<*>).filter { !(it as StoriesGroup).notShowInMain }
                )
                withContext(Dispatchers.Main, q_2(owner as MainViewModel, stories, null, 17))
            }
            4 -> {
                val inputHost = owner as r0.k_2
                // Below API 34 the emission is ignored and handwriting is not started.
                if (Build.VERSION.SDK_INT >= 34) {
                    inputHost.a().startStylusHandwriting(inputHost.b)
                }
            }
            5 -> {
                (owner as FlowStateHolder).state.set((value as Number).toFloat())
            }
            6 -> {
                // Keeps only the interactions that are still active
                val preferences = owner as q1.p_2<y.h_2>
                // Each adding case has a matching removing case, which removes by the item held in
                // a, not by the event itself.
                when (val item = value as y.h_2) {
                    is y.f_2 -> preferences.add(item)
                    is y.g_2 -> preferences.remove(item.a)
                    is y.d_2 -> preferences.add(item)
                    is y.e_2 -> preferences.remove(item.a)
                    is y.k_2 -> preferences.add(item)
                    is y.l_2 -> preferences.remove(item.a)
                    is y.j -> preferences.remove(item.a)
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
            8 -> {
                runStep((value as Number).toInt())
            }
            else -> {
                // Every kind not listed above, including negative values, ends here.
                withContext(Dispatchers.Main, SiteSyncCoroutine(owner as OffersViewModel, value as List<*>, null, 11))
            }
        }
    }

    suspend fun sendNotifications(offers: b_2<*>): Any {
        val app = owner as App
        return offers.forEach { offer ->
            offer as PushNotification
            // Each offer is shown before the database call for its id; an empty list shows nothing
            // and touches nothing.
            showPushNotification(app, offer, false)
            q7.a.B(app.pushNotificationsRepository.dao.database, FindSiteQuery(offer.id, 6))
        }
    }

    suspend fun runStep(step: Int): Any {
        val holder = owner as TaggedHolder
        // -1 means no step, so the redirect type is never read.
        if (step == -1) return Unit
        return when (holder.primary.loadRedirectType()) {
            NotificationType.STORIES -> holder.navigator.sendCommand(StoriesDestination(null, step))
            // A SEARCH redirect sends no command.
            NotificationType.SEARCH -> Unit
        }
    }
}
