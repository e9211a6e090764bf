package app.events

/**
 * How a shop's script ended in the WebView.
 */
sealed class LoadResult

object LoadStatusSuccess : LoadResult()

object LoadStatusCaptcha : LoadResult()

/** The page failed (render error or a critical action error). */
object LoadStatusNotFound : LoadResult()

/** An action failed while the app was in the background; the script restarts from it later. */
object LoadStatusTimeout : LoadResult()
