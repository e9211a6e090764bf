package app.query

typealias LongListMap = androidx.collection.LongSparseArray<MutableList<app.sites.data.PromocodeDataEntity>>
typealias LocaleDao = commondao.StringConstantsDao
/** The common database's list-insert DAOs as DispatchFunction kinds 27 and 28 name them. */
typealias HintsDao = commondao.CityDao_Impl
typealias HintsTable = commondao.TransactionHelper_Impl
