package offer

/** What the filter sheet sends to its view model (app.filter.OfferViewModel). */
sealed class FilterEvent {
    data class MinPriceChanged(val value: String) : FilterEvent()
    data class MaxPriceChanged(val value: String) : FilterEvent()
    data object ResetPrice : FilterEvent()
    data class ExactMatchChanged(val isExact: Boolean) : FilterEvent()
    data class AllSitesChanged(val enabled: Boolean) : FilterEvent()
    data class SiteToggled(val name: String) : FilterEvent()
}
