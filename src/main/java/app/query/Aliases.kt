package app.query

typealias LongListMap = androidx.collection.LongSparseArray<MutableList<app.sites.data.PromocodeDataEntity>>
typealias LocaleDao = commondao.StringConstantsDao
