package app.ads.viewmodel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import nh.Ad

/** The banners of get-ad/ and the ids of those whose show was reported already. */
data class AdState(
    val banners: ImmutableList<Ad> = persistentListOf(),
    val shownBannerIds: ImmutableList<Int> = persistentListOf(),
)
