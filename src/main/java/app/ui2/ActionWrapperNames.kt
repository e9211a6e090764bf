package app.ui2

import android.app.ActivityOptions
import android.os.Build
import app.navigation4.NavigationCommandHolder
import com.google.android.gms.internal.measurement.b4_2
import favorites.FavoritesViewModel

// The names that ActionWrapper's kinds use and the tree held nowhere, written from those calls
// (or joined to the same thing under another name).

/** Kind 6: the counter a pending action waits on; it runs when the counter reads zero. */
class CounterHolder(@JvmField val counter: Any?)
typealias Counter = java.util.concurrent.atomic.AtomicInteger
typealias PendingAction = () -> Unit

/** Kind 9: where the view model navigates when its sheet is not shown (the main tab's route). */
class NavigationRoute(val route: String = "Main")
fun NavigationCommandHolder.navigate(route: NavigationRoute) = navigate(route.route)

/** Kind 11: a text field's value, written again only when its selection or composition changes. */
typealias LayoutState = androidx.compose.ui.text.input.TextFieldValue
object GeometryUtils {
    fun sameRange(a: androidx.compose.ui.text.TextRange, b: androidx.compose.ui.text.TextRange): Boolean = a == b
}

/** Kind 14: the favourites' common search controller. */
val FavoritesViewModel.commonSearch get() = commonSearchController

/** Kind 15: the pager that a page scroll moves. */
typealias PagerContext = androidx.compose.foundation.pager.PagerState

/** Kind 18: the position that a size is converted to. */
fun interface Converter {
    fun convert(size: androidx.compose.ui.geometry.Size): androidx.compose.ui.unit.IntOffset
}
/** An integer offset as the packed value of a float offset. */
fun b4_2.Z(offset: androidx.compose.ui.unit.IntOffset): Long =
    androidx.compose.ui.geometry.Offset(offset.x.toFloat(), offset.y.toFloat()).packedValue

/** Kind 19: a scroll event handed to its holder's callback. */
class ScrollEvent
class ScrollHolder(val onChange: (ScrollEvent) -> Unit)

/** Kind 20: the options a text classification's pending intent is sent with. */
object ActivityOptionsHelper {
    fun prepare(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}

/** Kind 28: the captcha sheet dismissed. */
data object DismissCaptchaAction

/** Any other kind: the value emitted. */
fun interface Emitter {
    fun emit(value: Any?)
}
