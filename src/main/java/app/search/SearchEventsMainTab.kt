package app.search

import app.model.OfferUI
import app.model.PutClickInfo

// The main tab's events to the common search controller (app.search4.SearchViewModel), as
// app.navigation's handlers send them.

/** An offer was opened: put-click/ reports it. */
data class SearchResultClick(val info: PutClickInfo) : SearchViewEvent

/** A message to show the user (the hidden-offer snackbar's text). */
data class ShowMessageEvent(val message: String) : SearchViewEvent

/** An offer swiped left: it is hidden from the results. */
data class HideOfferEvent(val offer: OfferUI) : SearchViewEvent

/** The hidden-offer banner's cancel button: the offers hidden while it shows come back. */
data object CancelHidingEvent : SearchViewEvent

/** A collapsed group's "show all" (app.favorite.LaunchAction): the group of the shop [siteId] opens or closes. */
data class ExpandGroupEvent(val siteId: Int) : SearchViewEvent

/** The filters go back to none. */
data object ResetFiltersEvent : SearchEvent

/** An offer swiped right: saved to the favourites, or removed from them if it is one. */
data class FavoriteToggleEvent(val offer: OfferUI, val isFavorite: Boolean) : SearchEvent

/** A banner of get-ad/ was shown or tapped: ad-event/ reports it. */
sealed interface BannerEvent : SearchEvent {
    val bannerId: Int
}

data class BannerShow(override val bannerId: Int) : BannerEvent

data class BannerClick(override val bannerId: Int) : BannerEvent
