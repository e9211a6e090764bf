/*
 * Another WebViewResult subtype holding only a message, compared by value.
 */
package app.events

data class ErrorInBackground(
    val message: String,
) : WebViewResult()
