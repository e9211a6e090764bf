package app.favorites.model

/** The stored favourites list type, read by its name (TransformCollector kind 8, as kind 11). */
typealias FavoriteFilterType = nh.FavoriteListSaveType
