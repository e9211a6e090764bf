package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** rememberPagerState(initialPage, initialPageOffsetFraction, pageCount); default 3 leaves both at 0. */
object g0_2 {
    @JvmStatic
    fun b(pageCount: ge.a, composer: Composer, initialPage: Int, default: Int): PagerState {
        val state: @Composable () -> PagerState = {
            rememberPagerState(if (default and 1 != 0) 0 else initialPage) { pageCount.invoke() as Int }
        }
        @Suppress("UNCHECKED_CAST")
        return (state as (Composer, Int) -> PagerState)(composer, 1)
    }
}
