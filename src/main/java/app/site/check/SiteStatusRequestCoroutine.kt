/*
 * Wraps siteName and groupId in a request and sends it via getSitesGroups.
 */
package app.site.check

import entity.requests.GetSitesGroupRequestEntity

internal suspend fun StatusServiceHolder.siteStatusRequest(
    siteName: String,
    groupId: Long
) = service.getSitesGroups(GetSitesGroupRequestEntity(siteName, groupId))
