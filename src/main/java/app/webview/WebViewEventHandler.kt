/*
 * Dispatches one untyped argument to a ScriptWebView action chosen by kind, casting it to the type
 * that branch expects, so an argument of the wrong type throws ClassCastException.
 */
package app.webview

import android.content.Context
import app.events.WebViewRenderError
import app.model.ErrorType
import app.ui.ContextHandler

// kind picks the callback: 0 = log message, 1 = render error, else = view factory for a Context
class WebViewEventHandler(
    private val owner: ScriptWebView,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val message = p1 as String
                owner.log(message)
                return Unit
            }

            1 -> {
                val event = p1 as WebViewRenderError

                // The pending result callback runs first, before the error is recorded and the
                // view is reset.
                owner.resultCallback.invoke()

                // For example, didCrash true gives "WebView rendering error | reason: Crash", and
                // false gives "WebView rendering error | reason: Killed by system".
                val message = "WebView rendering error | reason: ${if (event.didCrash) "Crash" else "Killed by system"}"
                owner.addError(
                    type = ErrorType.Crash,
                    errorMessage = message,
                )

                owner.reset()
                return Unit
            }

            else -> {
                val context = p1 as Context
                // Only this branch returns a real value, whatever ContextHandler.handle produces;
                // the other branches return Unit.
                return ContextHandler.handle(owner, context)
            }
        }
    }
}
