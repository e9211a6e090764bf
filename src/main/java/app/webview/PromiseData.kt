package app.webview

/**
 * A result wrapper containing the original call [tag] and the promise [data] value.
 */
internal data class PromiseData(val tag: Int, val data: Any)
