package status

/** How LifecycleCoroutine kind 9's wait for a shop page ended. */
sealed class LoadStatus

/** The page loaded and rendered with no error and no status code to act on. */
object LoadSuccess : LoadStatus()

/** The page failed: a load error, or a status code that no retry or reload clears. */
data class LoadFailure(val message: String) : LoadStatus()

/** The page was not ready within the 20 seconds of the wait. */
object LoadTimeout : LoadStatus()
