package app.ui

import app.model.OffersGroupUi
import app.model.PutClickInfo
import app.search.QueryChanged
import app.search.ResetFiltersEvent
import app.search.SearchResultClick
import app.search.StartSearchEvent

/**
 * The button of a status section of the main tab's results (app.search.ui.ItemContent), by kind:
 * the sections whose shops did not answer search again (12 stopped, 13 error, 16 unresponsive),
 * the filtered one resets the filters (18), the others (11 disabled, 14 incorrect category,
 * 15 hidden) open the first shop's page for the query, as a tap on a shop does. Kind 8 is the main
 * tab's search field (app.navigation.ListItemContent): the typed text goes on as QueryChanged.
 */
class v1_2(val kind: Int, val callback: ge.c_2) : (Any?) -> Any? {
    override fun invoke(group: Any?): Any? = callback.invoke(
        when (kind) {
            8 -> QueryChanged(group as String)
            12, 13, 16 -> StartSearchEvent
            18 -> ResetFiltersEvent
            else -> (group as OffersGroupUi).let {
                SearchResultClick(PutClickInfo(it.siteInfo.id, it.query, it.category, it.lastUrl ?: it.linkToOpenOnClick, null))
            }
        }
    )
}
