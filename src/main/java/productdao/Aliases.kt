package productdao

typealias ActionCache_Impl = app.actions.ActionCache
typealias FavoritesDao_Impl = app.actions.FavoritesDao
typealias OfferLoader_Impl = app.actions.OfferLoader
typealias PromoCodeRepository_Impl = app.actions.PromoCodeRepository
typealias BatchUploader_Impl = app.actions.BatchUploader
