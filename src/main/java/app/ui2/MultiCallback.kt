package app.ui2

import android.content.Context
import app.collect.PromocodesScreenViewModel
import app.model.PutClickInfo
import app.model.SitesGroup
import app.search2.StatusCodeState
import app.search.SearchResultClick
import com.google.android.gms.internal.measurement.g5_2

/**
 * One-argument callbacks by kind. Kind 9 (the promo sheet's link, ComposeContentLambda): the
 * link of the PutClickInfo opens in [first] (a Context), and [second] (the promo codes' view model)
 * reports the click. Any other kind: an item list's key of an index, [first] (the key of an entry)
 * of [second]'s (the list's) entry there. Kind 17 (a shop-group row, app.semantics2.ItemListContent): the
 * group [second] switched, handed to [first] (the view model's events). Kind 10 (the promo list's
 * key): [first] takes the index and the entry (PromoLambdaDispatcher kind 0, the shop's id).
 */
class MultiCallback(val kind: Int, val first: Any?, val second: Any?) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        if (kind == 9) {
            val info = arg as PutClickInfo
            g5_2.C(first as Context, info.url)
            (second as PromocodesScreenViewModel).commonSearchController.onEvent(SearchResultClick(info))
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        if (kind == 17) return (first as ge.c_2)(StatusCodeState((second as SitesGroup).id)) ?: Unit
        @Suppress("UNCHECKED_CAST")
        if (kind == 10) return (first as (Any?, Any?) -> Any?)(arg, (second as List<*>)[(arg as Number).toInt()])!!
        @Suppress("UNCHECKED_CAST")
        return (first as ge.c_2)((second as List<*>)[(arg as Number).toInt()])!!
    }
}
