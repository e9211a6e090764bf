package app.layout

import app.compose.effects.g1_2
import xe.y_2

class PageScrollCoroutine(
    private val pagerState: e0.c_2,
    private val direction: Int,
) : suspend (y_2) -> Unit {
    /**
     * Example: current page 3 with direction 0 targets page 2, and any other direction targets
     * page 4.
     */
    override suspend fun invoke(scope: y_2) {
        // Direction 0 moves one page back, any other value one page forward
        val delta = if (direction == 0) -1 else 1
        val currentPage = pagerState.d.d as g1_2
        pagerState.f(currentPage.h() + delta, s.e_2.q(7, null))
    }
}
