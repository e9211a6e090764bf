/*
 * Holds a SiteInfoRepository reference and declares no behaviour of its own.
 */
package sites

import app.domain.SiteInfoRepository

class SiteInfoProvider(
    val siteInfoRepository: SiteInfoRepository
) {
}
