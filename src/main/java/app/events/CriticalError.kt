/*
 * A WebViewResult carrying one message, compared by value as a data class.
 */
package app.events

data class CriticalError(
    val message: String,
): WebViewResult() {
}
