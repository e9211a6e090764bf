package app.actions

typealias PromoCodeWriteBlock = ListWriteAction
typealias ActionLambda = ActionCacheCallback
typealias InsertAdapter = ChunkedQueryRunner
typealias UpdateAdapter = EntityUpdateAdapter
typealias PromocodeDao = PromoCodeRepository
typealias OffersFavoriteDao = FavoritesDao
