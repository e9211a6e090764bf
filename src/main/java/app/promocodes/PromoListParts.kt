package app.promocodes

import app.collect.PromocodesScreenState
import app.model.SiteInfo
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow

/** The promo list's rows: the shops with codes (PromoListContent reads them once per pass). */
internal val PromocodesScreenState.promoCodes: ImmutableList<Any?>
    get() = sitesWithPromocodes.toImmutableList()

/** The promo list's item key: a shop row is keyed by the shop's id (MultiCallback hands it the row's shop). */
class PromoItemKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as SiteInfo).id
}

/** Sends [value] to the view model's events (NavViewModel.events), as GoToPromocodesAction posts its message. */
internal fun MutableSharedFlow<Any?>.post(value: Any?) = tryEmit(value)
