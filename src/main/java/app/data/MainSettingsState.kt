package app.data

import nh.City
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState

/**
 * What the settings list's main block shows: the city, the three choices and the favourites count;
 * [openSheet] opens the sheet of a choice (0 theme, 1 sort order, 2 favourites save type, 3 the
 * feedback form).
 */
data class MainSettingsState(
    val city: City?,
    val themeState: ThemeState,
    val resultViewType: GroupsSortOrder,
    val favoriteListSaveType: FavoriteListSaveType,
    val favoritesAmount: Int,
    val openSheet: (Int) -> Unit,
)
