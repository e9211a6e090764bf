package app.promocodes

import app.collect.PromocodesScreenState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.MutableSharedFlow

/** The promo list's rows: the shops with codes (PromoListContent reads them once per pass). */
internal val PromocodesScreenState.promoCodes: ImmutableList<Any?>
    get() = sitesWithPromocodes.toImmutableList()

/** Sends [value] to the view model's events (NavViewModel.events), as GoToPromocodesAction posts its message. */
internal fun MutableSharedFlow<Any?>.post(value: Any?) = tryEmit(value)
