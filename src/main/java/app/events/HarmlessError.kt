/*
 * WebViewResult data class with one message field; equality compares the messages.
 */
package app.events

data class HarmlessError(
    val message: String,
): WebViewResult() {
}
