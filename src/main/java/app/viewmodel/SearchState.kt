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
) : SearchUiState(enabled, showNotificationDialog, siteInfo, favoriteIds) {
    companion object {
        /**
         * copy() in the form that the decompiled Java callers use (app.search2.StateEffect kind 4):
         * bit i of mask set keeps field i as it is; siteInfo is passed by no caller and always kept.
         */
        @JvmStatic
        fun copy(
            s: SearchState, error: AppError?, enabled: Boolean, showNotificationDialog: Boolean,
            popularRequests: ImmutableList<PopularRequest>?, favoriteIds: ImmutableList<String>?,
            stories: ImmutableList<StoriesGroup>?, mask: Int,
        ) = SearchState(
            if (mask and 1 != 0) s.error else error,
            if (mask and 2 != 0) s.enabled else enabled,
            if (mask and 4 != 0) s.showNotificationDialog else showNotificationDialog,
            if (mask and 8 != 0) s.popularRequests else popularRequests!!,
            if (mask and 16 != 0) s.favoriteIds else favoriteIds!!,
            if (mask and 32 != 0) s.stories else stories!!,
            s.siteInfo,
        )
    }
}
