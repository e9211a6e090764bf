package productremote

typealias AnalyticsRemoteDataSource = app.site.check.AnalyticsApi
typealias CatalogRemoteDataSource = app.site.check.StatusServiceHolder
typealias SearchRemoteDataSource = app.site.check.SearchApi
typealias SiteRemoteDataSource = app.site.check.CheckServiceHolder
