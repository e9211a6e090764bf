/*
 * Routes each value a flow emits to one handler picked by the kind fixed at construction, casting
 * owner and value to the types that handler expects. Some kinds hand new lists to view models on
 * the main dispatcher, one writes a float state, one keeps a list of live interactions, one drives
 * a pager, one shows and deletes push notifications, and one sends a navigation command based on a
 * stored redirect type. If owner or value does not match the kind, the cast throws
 * ClassCastException.
 */
package app.flow.transform

import android.os.Build
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.cities.CitiesViewModel
import app.core2.TaggedHolder
import app.main.MainViewModel
import app.navigation4.MainDestination
import app.navigation4.StoriesDestination
import app.network3.showPushNotification
import app.offers.OfferList
import app.offers.OffersViewModel
import app.pager.LoadReason
import app.pager.PagerContext
import app.pager.PagerController
import app.search5.SiteSyncCoroutine
import nh.NotificationType
import nh.PushNotification
import nh.StoriesGroup
import com.google.android.gms.internal.measurement.l4_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import re.b_2
import ru.selvorio.App

/**
 * Flow collector shared by several flows; [kind] selects what is done with each
 * emitted value and how [owner] is used. Kinds 0 and 4 stand in NotifyDispatcherKinds.kt, out of
 * the build.
 */
class NotifyDispatcher(
    @JvmField val kind: Int,
    @JvmField val owner: Any
) : FlowCollector<Any?> {

    /**
     * Kinds 1 and 3 and the fallback switch to Dispatchers.Main before touching view model state,
     * while kinds 5 and 6 write snapshot state on the collector's own dispatcher.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> {
                withContext(Dispatchers.Main) { (owner as CitiesViewModel).setState { copy(citiesList = OfferList(value as b_2<*>)) } }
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
                withContext(Dispatchers.Main) { (owner as MainViewModel).setState { copy(stories = stories as b_2<StoriesGroup>) } }
            }
            5 -> {
                (owner as MutableFloatState).floatValue = (value as Number).toFloat()
            }
            6 -> {
                // Keeps only the interactions that are still active
                val preferences = owner as SnapshotStateList<Interaction>
                // Each end event removes the start interaction it carries, so a Release drops the
                // very Press object added earlier, and interaction types not listed are ignored.
                when (val item = value as Interaction) {
                    is HoverInteraction.Enter -> preferences.add(item)
                    is HoverInteraction.Exit -> preferences.remove(item.enter)
                    is FocusInteraction.Focus -> preferences.add(item)
                    is FocusInteraction.Unfocus -> preferences.remove(item.focus)
                    is PressInteraction.Press -> preferences.add(item)
                    is PressInteraction.Release -> preferences.remove(item.press)
                    is PressInteraction.Cancel -> preferences.remove(item.press)
                }
            }
            7 -> {
                val ctx = owner as PagerController
                val pagerContext = value as PagerContext
                ctx.context = pagerContext
                // The flag is cleared before reset so one pending request resets only once, and
                // the reset happens before the load so the load starts from a cleared state.
                if (ctx.resetPending) {
                    ctx.resetPending = false
                    ctx.reset()
                }
                // Every emitted context triggers a load for its own source id, even when no reset
                // was pending.
                PagerController.load(ctx, pagerContext.source.id, LoadReason.GENERAL)
            }
            8 -> {
                runStep((value as Number).toInt())
            }
            else -> {
                // Any kind not matched above lands here, including kinds that no branch names.
                withContext(Dispatchers.Main, SiteSyncCoroutine(owner as OffersViewModel, value as List<*>, null, 11))
            }
        }
    }

    /**
     * Each offer is shown first and then its stored row is deleted by id, so a throw while showing
     * leaves that row and skips the remaining offers.
     */
    suspend fun sendNotifications(offers: b_2<*>): Any {
        val app = owner as App
        return offers.forEach { offer ->
            offer as PushNotification
            showPushNotification(app, offer, false)
            app.pushNotificationsRepository.dao.delete(offer.id)
        }
    }

    suspend fun runStep(step: Int): Any {
        val holder = owner as TaggedHolder
        // A step of -1 returns before the repository is read, so no redirect lookup or command
        // happens.
        if (step == -1) return Unit
        // The redirect type is read from the repository on every call rather than cached.
        return when (holder.repository.loadRedirectType()) {
            NotificationType.Stories -> holder.navigator.sendCommand(StoriesDestination(MainDestination.INSTANCE, step))
            // Any other redirect sends no command.
            NotificationType.Unknown -> Unit
        }
    }
}
