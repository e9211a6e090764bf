package app.mapping

import app.model.Promocode
import app.model.SiteInfo
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoEntity

/** The app's [SiteInfo] as its sites_info row. */
fun SiteInfo.toEntity(): SiteInfoEntity = SiteInfoEntity(
    id = id,
    position = position,
    name = name,
    logo = logo,
    url = url,
    refer = refer,
    enabled = enabled,
    promocodesVisible = promocodesVisible,
    checkCaptcha = checkCaptcha,
    partnerUrl = partnerUrl,
    cashbackIcon = cashbackIcon,
    cashbackForegroundColor = cashbackForegroundColor,
    cashbackBackgroundColor = cashbackBackgroundColor,
    groupId = groupId,
    useCache = useCache,
)

/** A promocode of the shop [siteId] as its promocodes row; the type is stored by name. */
fun Promocode.toEntity(siteId: Int): PromocodeDataEntity =
    PromocodeDataEntity(id, siteId, value, description, expirationText, name, discount, link, type.name)
