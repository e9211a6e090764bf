package productrepository

typealias CatalogRepository = app.search.OffersRepository
typealias ItemIdsRepository = app.search.OffersLoader
typealias SiteRepository = app.search.SiteListRepository
