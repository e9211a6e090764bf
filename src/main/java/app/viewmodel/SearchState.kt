package app.viewmodel

import app.AppError
import app.model.SiteInfo
import kotlinx.collections.immutable.ImmutableList
import nh.PopularRequest
import nh.StoriesGroup

/**
 * The main tab's state: the last load error, whether push is on, whether to explain notifications,
 * the sample queries, the ids of the favourite offers, the stories shown and the shop picked.
 */
data class SearchState(
    val error: AppError?,
    val enabled: Boolean,
    val showNotificationDialog: Boolean,
    val popularRequests: ImmutableList<PopularRequest>,
    val favoriteIds: ImmutableList<String>,
    val stories: ImmutableList<StoriesGroup>,
    val siteInfo: SiteInfo?,
)
