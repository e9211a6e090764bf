package mappers

import app.model.SitesGroup
import app.sites.data.SitesGroupEntity
import app.sites.data.toModel

/** Rows of the product database as the app's models. */
object SiteMapper {
    fun toSitesGroup(entity: SitesGroupEntity): SitesGroup = entity.toModel()
}
