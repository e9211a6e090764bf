package app.ui

import app.model.OffersGroupUi
import app.model.PutClickInfo
import app.search.SearchResultClick
import app.viewmodel.CountState

/**
 * The header callbacks of a main-tab group card (app.favorite.TopBarScaffold), by kind: 21 the
 * shop's name opens its page for the query through [callback] (a result click: ACTION_VIEW,
 * put-click/), 22 its promo-code button asks [callback] (the main view model's events) for the
 * shop's codes (CountState of its id).
 */
class EventForwarder(val kind: Int, val callback: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(group: Any?): Any? {
        group as OffersGroupUi
        if (kind == 21) {
            return callback(SearchResultClick(PutClickInfo(group.siteInfo.id, group.query, group.category, group.lastUrl ?: group.linkToOpenOnClick, null)))
        }
        return callback(CountState(group.siteInfo.id))
    }
}
