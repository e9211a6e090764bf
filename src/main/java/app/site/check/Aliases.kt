package app.site.check

typealias SiteCheckService = CheckServiceHolder
