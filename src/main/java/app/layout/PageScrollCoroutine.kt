package app.layout

import xe.y_2

class PageScrollCoroutine(
    private val pagerState: androidx.compose.foundation.pager.PagerState,
    private val direction: Int,
) : suspend (y_2) -> Unit {
    /**
     * Example: current page 3 with direction 0 targets page 2, and any other direction targets
     * page 4.
     */
    override suspend fun invoke(scope: y_2) {
        // Direction 0 moves one page back, any other value one page forward
        val delta = if (direction == 0) -1 else 1
        val currentPage = pagerState.currentPage
        pagerState.animateScrollToPage(currentPage + delta, animationSpec = androidx.compose.animation.core.spring())
    }
}
