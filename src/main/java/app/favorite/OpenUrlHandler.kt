package app.favorite

import android.content.Context
import app.model.Offer
import app.model.OffersGroupUi
import app.model.PutClickInfo
import app.search.SearchResultClick

/**
 * A tap on an offer of a main-tab group (TabRowContent, written from that caller): the offer's
 * link goes to the tab's events as a result click, which opens it and reports it (put-click/).
 */
class OpenUrlHandler(val group: OffersGroupUi, val context: Context, val onEvent: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(offer: Any?): Any? {
        offer as Offer
        return onEvent(SearchResultClick(PutClickInfo(group.siteInfo.id, group.query, group.category, offer.url, null)))
    }
}
