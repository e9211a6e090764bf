package app.sites.data

/** An offers_ui row with its shop and the shop's promocodes. */
typealias OfferWithSiteInfoEntity = OfferUIFullDataEntity
