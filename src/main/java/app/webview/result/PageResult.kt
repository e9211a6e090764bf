package app.webview.result

/** How a page fetched over HTTP ended. */
sealed class PageResult

object PageLoaded : PageResult()

data class PageError(val message: String) : PageResult()
