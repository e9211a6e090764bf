package productapi

typealias AnalyticsApi = app.api2.AnalyticsApi
typealias SiteApi = app.api2.SitesApi
