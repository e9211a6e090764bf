package app.favorite

import android.content.Context
import app.model.OffersGroupUi
import app.model.PutClickInfo
import app.search.SearchResultClick

/**
 * A shop of a status section (app.search.ui.ItemContent) was tapped: its page for the query opens
 * through the screen's handler of [SearchResultClick] (ACTION_VIEW, put-click/). [kind] is the
 * section that built it.
 */
class OpenOfferAction(val context: Context, val callback: ge.c_2, val kind: Int) : (Any?) -> Any? {
    /** The main tab's group card (TopBarScaffold) builds it in this order. */
    constructor(callback: ge.c_2, context: Context) : this(context, callback, 8)

    override fun invoke(group: Any?): Any? {
        group as OffersGroupUi
        return callback.invoke(SearchResultClick(PutClickInfo(group.siteInfo.id, group.query, group.category, group.lastUrl ?: group.linkToOpenOnClick, null)))
    }
}
