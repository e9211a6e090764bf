package app.sites.data

import app.model.SitesGroup

/** A sites_group row as the app's [SitesGroup]. */
fun SitesGroupDataEntity.toModel(): SitesGroup = SitesGroup(id, title, enabled)
