package app.sites.data

typealias SiteInfoEntity = SiteInfoDataEntity
typealias SitesGroupEntity = SitesGroupDataEntity
typealias SearchHintEntity = SearchHintDataEntity
typealias SearchCacheMetaEntity = SearchCacheMetaDataDataEntity
typealias SiteEntity = SiteDataEntity
typealias SearchFilterEntity = SearchFilterDataEntity
typealias FilterEntity = SearchFilterDataEntity
typealias CacheRecordEntity = SearchFilterDataEntity
typealias SiteInfoFullEntity = SiteInfoFullDataEntity
typealias SiteWithOffersEntity = SiteDataWithOffersEntity
