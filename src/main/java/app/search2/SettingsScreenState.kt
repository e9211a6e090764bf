/*
 * Holds everything the settings screen shows as one immutable value that changes only by building
 * copies. The companion's copy rebuilds it field by field under a bit mask, and
 * unreadFavouritesAmount is derived from favoritesAmount on every construction.
 */
package app.search2

import app.AppError
import nh.City
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState
import sites.GroupedSites
import sites.OfferList

/**
 * unreadFavouritesAmount is declared in the body, not the constructor, so equals, hashCode,
 * toString and the generated copy ignore it, yet every copy recomputes it from favoritesAmount.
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
) {
    /** The count on the bottom bar's favourites tab (DispatchLambda2 mode 3): the favourites' amount. */
    @JvmField
    val unreadFavouritesAmount: Int = favoritesAmount

    companion object {
        /**
         * copy() in the form that the decompiled Java callers use: bit i of mask set keeps field i as
         * it is; the callers pass no showFeedbackSuccessDialog, which is always kept.
         */
        @JvmStatic
        fun copy(
            s: SettingsScreenState, loading: Boolean, error: AppError?, currentCity: City?, notificationAvailable: Boolean,
            areAllSitesAvailable: Boolean, showNotificationsPermissionDialog: Boolean,
            themeState: ThemeState?, resultViewType: GroupsSortOrder?, favoriteListSaveType: FavoriteListSaveType?,
            favoritesAmount: Int, sitesGroupList: OfferList?, groupedSites: GroupedSites?, mask: Int,
        ): SettingsScreenState {
            // Bit i matches the i-th constructor parameter; for mask 5 (bits 0 and 2), loading and
            // currentCity come from s and every other field comes from the arguments.
            fun keep(i: Int) = mask and (1 shl i) != 0
            // Bit 5 is never tested, so showFeedbackSuccessDialog always comes from s. Nullable
            // arguments for the non-null fields are unwrapped with !!, so passing null without
            // that field's bit set throws NullPointerException.
            return SettingsScreenState(
                if (keep(0)) s.loading else loading, if (keep(1)) s.error else error,
                if (keep(2)) s.currentCity else currentCity, if (keep(3)) s.notificationAvailable else notificationAvailable,
                if (keep(4)) s.areAllSitesAvailable else areAllSitesAvailable,
                s.showFeedbackSuccessDialog,
                if (keep(6)) s.showNotificationsPermissionDialog else showNotificationsPermissionDialog,
                if (keep(7)) s.themeState else themeState!!, if (keep(8)) s.resultViewType else resultViewType!!,
                if (keep(9)) s.favoriteListSaveType else favoriteListSaveType!!,
                if (keep(10)) s.favoritesAmount else favoritesAmount, if (keep(11)) s.sitesGroupList else sitesGroupList!!,
                if (keep(12)) s.groupedSites else groupedSites!!,
            )
        }
    }
}
