package app.webview

import android.webkit.JavascriptInterface

/**
 * Keeps only the latest value of each kind; a promise result and a promise error share one slot,
 * and the last call wins whatever its tag.
 */
internal class JsInterfaceBridge(val key: Int) {

    /**
     * Different keys give different interface names.
     */
    val name: String = "$key" + "JavaScriptInterface"

    /** Simple string-based response. */
    private var _content: String? = null
    val content: String? get() = _content

    /** Promise response wrapped with a tag. */
    private var _promiseData: PromiseData? = null
    val promiseData: PromiseData? get() = _promiseData

    /** Called by the JavaScript bridge to deliver a plain text string result. */
    @Suppress("unused")
    @JavascriptInterface
    fun onContent(content: String) {
        _content = content
    }

    /** Called by the JavaScript bridge when a promise resolves with a boolean value. */
    @Suppress("unused")
    @JavascriptInterface
    fun onPromiseResult(result: Boolean, tag: Int) {
        _promiseData = PromiseData(tag, result)
    }

    /** Called by the JavaScript bridge when a promise fails with an error message. */
    @Suppress("unused")
    @JavascriptInterface
    fun onPromiseError(data: String, tag: Int) {
        _promiseData = PromiseData(tag, data)
    }

    /**
     * Clears both slots so a later read cannot see an earlier call's value.
     */
    fun reset() {
        _promiseData = null
        _content = null
    }
}
