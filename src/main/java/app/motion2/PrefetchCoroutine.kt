/*
 * Suspends until the owner's prefetch call completes and does nothing else.
 */
package app.motion2

private suspend fun prefetch(owner: PrefetchOwner) {
    owner.prefetch()
}
