package app.motion2

/** What PrefetchCoroutine prefetches through. */
interface PrefetchOwner {
    suspend fun prefetch()
}
