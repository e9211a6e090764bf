package app.site.check

import entity.requests.GetSitesInfoRequestEntity
import app.utils.BrushFactory

/**
 * The last request field is BrushFactory.hash of siteUrl concatenated with siteId.
 */
internal suspend fun CheckServiceHolder.siteCheckRequest(
    siteUrl: String,
    siteId: Long,
    offersSearchId: String,
    productLocale: String
) = service.getSites(
    GetSitesInfoRequestEntity(siteId, siteUrl, offersSearchId, productLocale, BrushFactory.hash(siteUrl + siteId))
)
