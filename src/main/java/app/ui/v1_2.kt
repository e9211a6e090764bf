package app.ui

import app.model.OffersGroupUi
import app.model.PutClickInfo
import app.search.QueryChanged
import app.search.ResetFiltersEvent
import app.search.SearchResultClick
import app.search.StartSearchEvent
import app.search.ContinueSearchEvent
import app.search2.ResultViewTypeAction
import app.search2.SaveTypeAction
import app.search2.ThemeAction
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState

/**
 * By kind: the settings sheets' choices as their events (1 the theme, 2 the sort order, 3 the
 * favourites' save type, app.settings.ScreenContentLambda/ActionsLambda); the button of a status
 * section of the main tab's results (app.search.ui.ItemContent): the stopped shops go on (12), the
 * sections whose shops did not answer search again (13 error, 16 unresponsive),
 * the filtered one resets the filters (18), the others (11 disabled, 14 incorrect category,
 * 15 hidden, 17 empty) open the first shop's page for the query, as a tap on a shop does. Kinds 23 to 25 are
 * the filter bar's choices, passed on unchanged. Kind 8 is the main
 * tab's search field (app.navigation.ListItemContent): the typed text goes on as QueryChanged.
 */
class v1_2(val kind: Int, val callback: ge.c_2) : (Any?) -> Any? {
    override fun invoke(group: Any?): Any? = callback.invoke(
        when (kind) {
            1 -> ThemeAction(group as ThemeState)
            2 -> ResultViewTypeAction(group as GroupsSortOrder)
            3 -> SaveTypeAction(group as FavoriteListSaveType)
            8 -> QueryChanged(group as String)
            12 -> ContinueSearchEvent
            13, 16 -> StartSearchEvent
            18 -> ResetFiltersEvent
            // The filter bar's choices (app.detail.PromoScreenLambda kind 3) go on as they are.
            23, 24, 25 -> group
            else -> (group as OffersGroupUi).let {
                SearchResultClick(PutClickInfo(it.siteInfo.id, it.query, it.category, it.lastUrl ?: it.linkToOpenOnClick, null))
            }
        }
    )
}
