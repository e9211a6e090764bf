/*
 * Routes the string result of a WebView script evaluation into one of three targets chosen by
 * kind: a nullable Boolean holder, a String holder, or a ScriptWebView that may reload itself.
 */
package app.webview

import android.webkit.ValueCallback
import kotlin.jvm.internal.Ref

class ScriptResultCallback2(
    private val kind: Int,
    private val target: Any,
) : ValueCallback<String?> {

    @Suppress("UNCHECKED_CAST")
    override fun onReceiveValue(value: String?) {
        when (kind) {
            0 -> {
                val ref = target as Ref.ObjectRef<Boolean?>
                // Anything other than the exact JS literals "true"/"false" maps to null
                ref.element = when (value) {
                    "true" -> true
                    "false" -> false
                    else -> null
                }
            }

            1 -> {
                val ref = target as Ref.ObjectRef<String>
                // A null result throws here because the holder's element is a non-null String.
                ref.element = value!!
            }

            else -> {
                val owner = target as ScriptWebView

                // toBoolean is true only for "true" in any letter case, so null or any other text
                // skips the reload.
                val needToReloadPage = value.toBoolean()

                if (needToReloadPage) {
                    owner.reload()
                }
            }
        }
    }
}
