package app.search2

import app.AppError
import nh.City
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import sites.GroupedSites
import sites.OfferList

/**
 * Snapshot of the settings screen, replaced through copy(). Only showFeedbackSuccessDialog has a
 * default, which is false.
 */
data class SettingsScreenState(
    val loading: Boolean,
    val error: AppError?,

    val currentCity: City?,

    val notificationAvailable: Boolean,
    val areAllSitesAvailable: Boolean,
    val showFeedbackSuccessDialog: Boolean = false,
    val showNotificationsPermissionDialog: Boolean,

    val themeState: ThemeState,

    val resultViewType: GroupsSortOrder,
    val favoriteListSaveType: FavoriteListSaveType,

    val favoritesAmount: Int,

    val sitesGroupList: OfferList,
    val groupedSites: GroupedSites,
)
