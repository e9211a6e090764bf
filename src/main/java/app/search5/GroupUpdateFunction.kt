/*
 * One Function1 class stands in for nine separate lambdas: the constructor index i picks a branch,
 * and each branch casts both captured1 and the argument to the types it expects. The branches
 * merge or replace offer groups by site id, unhide one offer, copy a group's state onto its Site,
 * emit lazy list items, test ids, and forward events. A mismatch between i and the runtime types
 * of captured1 or p1 throws ClassCastException at the cast.
 */
package app.search5

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.KeyboardActionScope
import app.IdentifiedItem
import app.filter.OfferViewModel
import app.filter.SealedState
import app.model.OffersGroupUi
import app.model.Site
import app.offers.HideOfferAction
import app.offers.ui.ItemsComposable
import com.google.android.gms.internal.measurement.l4_2
import kotlinx.collections.immutable.ImmutableList
import x1.l_2
import x1.a
import app.filter.onViewEvent

class GroupUpdateFunction(val i: Int, val captured1: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (i) {
            0 -> {
                // Merges the captured groups into the current list by siteInfo.id: a match is
                // replaced in place and anything new is appended. For example, current [1, 2] with
                // captured [2', 3] gives [1, 2', 3].
                val offerGroupList = captured1 as Array<OffersGroupUi>
                 p1 as List<OffersGroupUi>
                val mutableList = p1.toMutableList()
                for (offersGroupUi in offerGroupList) {
                    val indexOfFirst = mutableList.indexOfFirst { it.siteInfo.id == offersGroupUi.siteInfo.id }
                    if (indexOfFirst != -1) {
                        mutableList[indexOfFirst] = offersGroupUi
                    } else {
                        // An appended group can be matched by a later captured group with the same
                        // id, so for duplicate ids the last one wins.
                        mutableList.add(offersGroupUi)
                    }
                }
                return mutableList
            }
            1 -> {
                val offersGroupUi1 = captured1 as HideOfferAction
                 p1 as OffersGroupUi
                return p1.copy(
                    offers = l4_2.z(p1.offers.map { offer ->
                        if (offer.id == offersGroupUi1.offerId) {
                            offer.copy(isHidden = false, participatesInSorting = true)
                        } else offer
                    })
                )
            }
            2 -> {
                // Unlike branch 0, captured groups whose site id is absent are dropped. For
                // example, current [1, 2] with captured [2', 3] gives [1, 2'].
                val oldOffsGroup = captured1 as List<OffersGroupUi>
                 p1 as List<OffersGroupUi>
                val newList = p1.toMutableList()
                for (newOffsGroup in oldOffsGroup) {
                    val updateIndex = newList.indexOfFirst { it.siteInfo.id == newOffsGroup.siteInfo.id }
                    if (updateIndex != -1) {
                        newList[updateIndex] = newOffsGroup
                    }
                }
                return newList
            }
            3 -> {
                val offersGroup = captured1 as OffersGroupUi
                 p1 as Site
                // The site takes over the loading and error state of its offers group
                return p1.copy(
                    nothingWasFound = offersGroup.nothingWasFound,
                    isErrorOnSite = offersGroup.isErrorOnSite,
                    isErrorFromServer = offersGroup.isErrorFromServer,
                    isStopped = offersGroup.isStopped,
                    hasOffersCache = offersGroup.hasOffersCache,
                    loading = offersGroup.loading || offersGroup.isCaptcha,
                    isHidden = offersGroup.isHidden,
                    searchUrl = offersGroup.linkToOpenOnClick,
                    searchType = offersGroup.searchType
                )
            }
            4 -> {
                val offersList = captured1 as ImmutableList<*>
                 p1 as LazyListScope
                // Keys include the position, because Compose rejects duplicate keys.
                p1.itemsIndexed(offersList, key = { index, item -> "$index-${item.hashCode()}" }) { _, item ->
                    ItemsComposable(item)
                }
                return Unit
            }
            5 -> {
                val siteId = captured1 as Int
                 p1 as IdentifiedItem
                // Predicate that matches items whose id equals the captured site id.
                return p1.id == siteId
            }
            6 -> {
                val sourceGroup = captured1 as IdentifiedItem
                 p1 as IdentifiedItem
                // Predicate that matches items sharing the captured item's id.
                return p1.id == sourceGroup.id
            }
            7 -> {
                val src = captured1 as OfferViewModel
                 p1 as SealedState
                // Forwards the state to the captured OfferViewModel as a view event.
                src.onViewEvent(p1)
                return Unit
            }
            else -> {
                val src = captured1 as l_2
                 p1 as KeyboardActionScope
                // Any i above 7 lands here and passes the captured l_2 value to l_2.a.
                l_2.a(src)
                return Unit
            }
        }
    }
}
