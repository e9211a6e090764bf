package pager

import checks.RangeChecks
import pager.c0_2

class PagePreloader(
    private val position: Int,
    private val loader: c0_2,
    private val step: Int,
) {
    // Mode 0 jumps straight to the page, mode 1 moves to the previous page, any other mode to the next one.
    suspend fun preload() {
        when (position) {
            0 -> {
                loader.prepareScroll()
                val pageOffsetFraction = 0.0
                // The fraction is fixed at 0.0, so this check always passes.
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    RangeChecks.fail("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                loader.setCurrentPage(loader.resolvePage(step), 0.0f, true)
            }
            // Clamped at page 0, so step 0 stays on page 0.
            1 -> c0_2.moveToPage(loader, kotlin.math.max(0, step - 1))
            else -> c0_2.moveToPage(loader, kotlin.math.min(loader.pageCount() - 1, step + 1))
        }
    }
}
