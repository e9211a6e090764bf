package app.domain

typealias CityRepository = domain.CitySource
typealias SiteInfoRepository = app.sources.SiteListSource
typealias CityDataSource = domain.CitySource
