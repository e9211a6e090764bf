package pager

typealias c0_2 = androidx.compose.foundation.pager.PagerState
typealias v_2 = androidx.compose.foundation.pager.PagerScope
