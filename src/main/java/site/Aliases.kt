package site

typealias SitesInfo = kotlinx.collections.immutable.ImmutableList<app.model.SiteInfo>
typealias SitesGroups = kotlinx.collections.immutable.ImmutableList<app.model.SitesGroup>
