package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.navigation4.NavigationCommandHolder
import app.sheet.SheetController
import app.webview.InterceptingWebViewClient
import app.webview.ScriptWebView
import app.model.LaunchConfig
import app.update.UpdateStatus
import favorites.FavoriteScreenState
import favorites.FavoritesViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

// The members that ActionCoroutine calls under other names.

fun SheetController.isVisible(): Boolean = currentValue.value

/** Shows [content]; the three flags (skip the half-expanded state, dismiss by tap, by drag) are the sheet's own here. */
fun SheetController.show(skipHalfExpanded: Boolean, dismissOnTap: Boolean, dismissOnDrag: Boolean, content: (Composer, Int) -> Any?) =
    show { content(currentComposer, 0) }

/** The favourites' selection is the shop whose promo codes show; clearing it is Reset. */
val FavoriteScreenState.selected get() = siteToShowPromocodes

fun FavoritesViewModel.onEvent(event: favorites.FavoritesEvent) = handleEvent(event)

fun MutablePreferences.e(key: Preferences.Key<*>, value: Any?) {
    @Suppress("UNCHECKED_CAST")
    set(key as Preferences.Key<Any?>, value)
}

val NavigationCommandHolder.pending get() = commandFlow

fun <T> MutableStateFlow<T>.j(value: T) {
    this.value = value
}

fun OkHttpClient.a(request: Request): Call = newCall(request)

val Response.d: Int get() = code
val Response.p: Boolean get() = isSuccessful
val Response.g: ResponseBody get() = body!!
fun ResponseBody.k(): String = string()

/** The page's load state: the client's received error. */
internal val ScriptWebView.loadState: InterceptingWebViewClient get() = scriptRunner

internal var InterceptingWebViewClient.error: String?
    get() = receivedErrorText
    set(value) {
        receivedErrorText = value
    }

fun ScriptWebView.reportError(type: app.model.ErrorType, statusCode: Int) = addError(type, statusCode)

val LaunchConfig.ignoredStatusCodes: List<Int> get() = errorHttpCodesToIgnore

val LaunchConfig.retryStatusCodes: List<Int> get() = errorHttpCodesToReload

val UpdateStatus.availability: UpdateStatus get() = this
