package model

/** The favourites' save type, which a new search reads (StateSyncJob kind 1). */
typealias SearchEngineMode = nh.FavoriteListSaveType
