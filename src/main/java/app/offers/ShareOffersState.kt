/*
 * Share screen state: selected offer ids, select-all flag, loading and error.
 */
package app.offers

import kotlinx.collections.immutable.ImmutableSet

 data class ShareOffersState(
    val loading: Boolean,
    val error: String? = null,
    val selectedOffersId: ImmutableSet<String>,
    val switchAllOffers: Boolean,
)
