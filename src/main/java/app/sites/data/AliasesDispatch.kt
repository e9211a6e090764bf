package app.sites.data

/** The row that app.ui.DispatchFunction kind 6 stores through ActionCache (its searchFilters adapter, as DaoLambda kind 6). */
typealias SiteGroupRow = CacheRecordEntity
