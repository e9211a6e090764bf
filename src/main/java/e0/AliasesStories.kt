package e0

typealias c_2 = androidx.compose.foundation.pager.PagerState
