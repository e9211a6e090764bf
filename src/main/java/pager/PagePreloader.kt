package pager

import pager.c0_2

class PagePreloader(
    private val position: Int,
    private val loader: c0_2,
    private val step: Int,
) {
    // Mode 1 moves to the previous page, any other mode to the next one (mode 0's jump to the page is
    // in PagePreloaderJump.kt, out of the build).
    suspend fun preload() {
        when (position) {
            // Clamped at page 0, so step 0 stays on page 0.
            1 -> loader.animateScrollToPage(kotlin.math.max(0, step - 1))
            else -> loader.animateScrollToPage(kotlin.math.min(loader.pageCount - 1, step + 1))
        }
    }
}
