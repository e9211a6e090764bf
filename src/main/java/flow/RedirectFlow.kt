package flow

import app.domain.RedirectRepository

/**
 * The redirect that a push left for the next start (a story to open), as the stories screen reads
 * and then clears it.
 */
class RedirectFlow(
    val storage: RedirectRepository,
    // Accepted for every variant of this flow; it does not change the behaviour.
    @Suppress("UNUSED_PARAMETER") variant: Int,
)
