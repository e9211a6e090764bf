package app.search

typealias SiteInfoRepositoryImpl = SiteListRepository
