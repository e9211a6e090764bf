package entity.responses

typealias WithErrorAndData = api.ApiResponse
typealias ServiceProviderInfoApiEntity = SiteInfoApiEntity
typealias SitesInfoApiEntity = SiteInfoApiEntity
