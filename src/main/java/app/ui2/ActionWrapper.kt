/*
 * ActionWrapper is a parameterless callback whose branch is chosen by kind, with first and second
 * holding the receiver and argument that branch needs. invoke casts both to the types its branch
 * expects, so a wrapper built with the wrong objects for its kind fails with ClassCastException.
 * Most branches forward a value to a callback, write a state holder or trigger navigation, and
 * return Unit; kind 4 returns SharedPreferences and kind 18 returns an Offset. A kind that matches
 * no branch falls through to emitting second through first as an Emitter.
 */
package app.ui2

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.textclassifier.TextClassification
import app.cities.CitySelected
import app.collect.PromocodesScreenViewModel
import app.compose.effects.ComposeStateHolder
import app.compose.effects.Composer
import app.compose.effects.StateFlowHolder
import app.layout.PageScrollCoroutine
import app.model.SiteInfo
import app.model.SitesGroup
import app.search3.SwipeableController
import app.search4.CommonSearchState
import app.state.NavViewModel
import com.google.android.gms.internal.measurement.b4_2
import favorites.FavoritesViewModel
import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ui.dispatch.ComposeHolder
import ui.dispatch.ListenerHolder
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import app.coroutines.CoroutineLauncher
import app.model.Offer
import app.search.ClearSearchEvent
import nh.City

/**
 * All three fields are read-only, so each invoke reruns the same branch against the same first and
 * second, and the wrapper can be called any number of times.
 */
class ActionWrapper(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Function0<Any?> {

    override fun invoke(): Any? {
        when (this.kind) {
            0 -> {
                (this.first as Function1<Any?, Any?>).invoke((this.second as Offer).url)
                return Unit
            }
            1 -> {
                (this.first as ListenerHolder).callback = this.second as Function0<Unit>
                return Unit
            }
            2 -> {
                (this.first as ComposeHolder).content = this.second as Function2<Composer, Int, Unit>
                return Unit
            }
            4 -> {
                // Opens the preferences file named by second on the Context in first and returns
                // it, one of two branches whose result is not Unit.
                val sharedPreferences: SharedPreferences = (this.first as Context).getSharedPreferences(this.second as String, 0)
                return sharedPreferences
            }
            6 -> {
                val holder = this.first as CounterHolder
                val callback = this.second as PendingAction
                // The pending action runs only when the counter reads exactly zero; any other
                // count skips it, and nothing here retries later.
                if ((holder.counter as Counter).get() == 0) {
                    callback.invoke()
                }
                return Unit
            }
            // Kinds 3, 5, 7, 8, 10, 12, 13, 21, 23 and 27 (library internals) stand in ActionWrapperKinds.kt, out of the build.
            3, 5, 7, 8, 10, 12, 13, 21, 23, 27 -> throw IllegalArgumentException("ActionWrapper kind ${this.kind}")
            9 -> {
                val controller = this.first as SwipeableController
                val navViewModel = this.second as NavViewModel<*>
                // A shown controller is refreshed in place; only a hidden one leads to navigating
                // to a new NavigationRoute.
                if (controller.isShown()) {
                    controller.scheduleUpdate()
                } else {
                    navViewModel.navigationManager.navigate(NavigationRoute())
                }
                return Unit
            }
            11 -> {
                val state = this.first as LayoutState
                val holder = this.second as ComposeStateHolder
                // The holder is written only when the selection range or the composition differs
                // from what it already holds, so an equal state leaves the holder untouched.
                if (!GeometryUtils.sameRange(state.selection, (holder.value as LayoutState).selection) || state.composition != (holder.value as LayoutState).composition) {
                    holder.value = state
                }
                return Unit
            }
            14 -> {
                val viewModel = this.first as FavoritesViewModel
                val state = this.second as StateFlowHolder<*>
                // Hints are cleared only while they are showing, so invoking this with hints
                // hidden sends no event.
                if ((state.value as CommonSearchState).showSearchHints) {
                    viewModel.commonSearch.onEvent(ClearSearchEvent)
                }
                return Unit
            }
            15 -> {
                val scope = this.first as CoroutineScope
                val ctx = this.second as PagerContext
                // Starts a PageScrollCoroutine for the pager in the given scope and returns at
                // once without waiting for it to finish.
                CoroutineLauncher.launch(scope, null, PageScrollCoroutine(ctx, 0), 3)
                return Unit
            }
            16 -> {
                val callback = this.first as Function1<Any?, Any?>
                val city = this.second as City
                callback.invoke(CitySelected(city))
                return Unit
            }
            17 -> {
                val ref = this.first as Ref.ObjectRef<Any?>
                val provider = this.second as () -> Any?
                ref.element = provider.invoke()
                return Unit
            }
            18 -> {
                val converter = this.first as Converter
                val provider = this.second as () -> Any?
                val size = provider.invoke() as Size
                // The provider is evaluated at call time and must yield a Size, so the returned
                // Offset reflects the current size after conversion.
                val packed = b4_2.Z(converter.convert(size))
                return Offset(packed)
            }
            19 -> {
                val holder = this.first as ScrollHolder
                val event = this.second as ScrollEvent
                holder.onChange.invoke(event)
                return Unit
            }
            20 -> {
                val context = this.first as Context
                val classification = this.second as TextClassification
                // The request code is the hash of the classified text, or 0 when the text is null,
                // so two classifications of the same text share a request code.
                val pendingIntent = PendingIntent.getActivity(context, classification.text?.hashCode() ?: 0, classification.intent, 201326592)
                // On SDK 34 and above the intent is sent with basic ActivityOptions prepared by
                // ActivityOptionsHelper and a cancelled PendingIntent is only logged; below 34 it
                // is sent plainly and a CanceledException escapes to the caller.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(ActivityOptionsHelper.prepare(ActivityOptions.makeBasic()).toBundle())
                    } catch (e2: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $e2")
                    }
                } else {
                    pendingIntent.send()
                }
                return Unit
            }
            22 -> {
                val viewModel = this.first as PromocodesScreenViewModel
                val state = this.second as StateFlowHolder<*>
                if ((state.value as CommonSearchState).showSearchHints) {
                    // Same guard as kind 14, but the event goes through the promocodes view
                    // model's controller.
                    viewModel.commonSearchController.onEvent(ClearSearchEvent)
                }
                return Unit
            }
            24 -> {
                val callback = this.first as Function1<Any?, Any?>
                val site = this.second as SiteInfo
                // Kinds 24 and 25 hand the callback only the id of the site or group, not the
                // object.
                callback.invoke(site.id)
                return Unit
            }
            25 -> {
                val callback = this.first as Function1<Any?, Any?>
                val group = this.second as SitesGroup
                callback.invoke(group.id)
                return Unit
            }
            26 -> {
                val callback = this.first as Function1<Any?, Any?>
                val enum = this.second as Enum<*>
                // Any enum constant is forwarded unchanged.
                callback.invoke(enum)
                return Unit
            }
            28 -> {
                val callback = this.first as Function1<Any?, Any?>
                val controller = this.second as SwipeableController
                // The captcha dismissal is dispatched before the controller's update is scheduled.
                callback.invoke(DismissCaptchaAction)
                controller.scheduleUpdate()
                return Unit
            }
        }
        (this.first as Emitter).emit(this.second)
        return Unit
    }
}
