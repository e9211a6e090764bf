package pager

import checks.RangeChecks
import pager.c0_2

/** Mode 0 of PagePreloader, moved out whole: PagerState.scrollToPage inlined over its private members. */
class PagePreloaderJump(
    private val loader: c0_2,
    private val step: Int,
) {
    suspend fun preload() {
                loader.prepareScroll()
                val pageOffsetFraction = 0.0
                // The fraction is fixed at 0.0, so this check always passes.
                if (!(-0.5 <= pageOffsetFraction) || !(pageOffsetFraction <= 0.5)) {
                    RangeChecks.fail("pageOffsetFraction 0.0 is not within the range -0.5 to 0.5")
                }
                loader.setCurrentPage(loader.resolvePage(step), 0.0f, true)
    }
}
