package favorites

// The favourites screen's state under the name PromoScreenLambda kind 0 reads (its offers: favoriteOffers).
typealias FavoritesState = FavoriteScreenState
