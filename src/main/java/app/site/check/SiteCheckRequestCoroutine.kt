package app.site.check

import entity.requests.GetSitesInfoRequestEntity
import hashing.HashUtils

/**
 * The last request field is the hash of siteUrl concatenated with siteId. The arguments fill the
 * request fields in order: did, rid, model, osv.
 */
internal suspend fun CheckServiceHolder.siteCheckRequest(
    siteUrl: String,
    siteId: Long,
    offersSearchId: String,
    productLocale: String
) = service.getSites(
    GetSitesInfoRequestEntity(did = siteUrl, rid = siteId, model = offersSearchId, osv = productLocale, token = HashUtils.generateHash(siteUrl + siteId))
)
