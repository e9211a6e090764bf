package app.extensions

import app.model.OfferType
import app.model.Promocode
import app.model.SiteInfo
import app.sites.data.PromocodeDataEntity
import app.sites.data.SiteInfoFullEntity

/** A promocodes row as the app's model; a type other than ACTION is a promocode. */
fun PromocodeDataEntity.toModel(): Promocode = Promocode(
    id, value, description, expirationText, name, discount, link,
    if (type.equals(OfferType.ACTION.name, ignoreCase = true)) OfferType.ACTION else OfferType.PROMOCODE,
)

/** A sites_info row with its promocodes as the app's [SiteInfo]. */
fun SiteInfoFullEntity.toModel(): SiteInfo = SiteInfo(
    id = info.id,
    position = info.position,
    name = info.name,
    logo = info.logo,
    url = info.url,
    refer = info.refer,
    enabled = info.enabled,
    checkCaptcha = info.checkCaptcha,
    partnerUrl = info.partnerUrl,
    cashbackIcon = info.cashbackIcon,
    cashbackForegroundColor = info.cashbackForegroundColor,
    cashbackBackgroundColor = info.cashbackBackgroundColor,
    promocodes = promocodes.map { it.toModel() },
    promocodesVisible = info.promocodesVisible,
    groupId = info.groupId,
    useCache = info.useCache,
)
