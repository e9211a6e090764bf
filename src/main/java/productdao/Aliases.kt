package productdao

typealias ActionCache_Impl = app.actions.ActionCache
typealias FavoritesDao_Impl = app.actions.FavoritesDao
typealias OfferLoader_Impl = app.actions.OfferLoader
typealias PromoCodeRepository_Impl = app.actions.PromoCodeRepository
typealias BatchUploader_Impl = app.actions.BatchUploader
typealias ActionCacheDao = app.actions.PromoCodeRepository
typealias ActionTooltipDao = app.actions.BatchUploader
typealias CatalogDao = app.actions.OfferLoader
typealias SearchHistoryDao = app.actions.SearchHintsDao
typealias SiteDataDao = app.actions.ActionCache
