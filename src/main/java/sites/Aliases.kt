package sites

typealias OfferList = kotlinx.collections.immutable.ImmutableList<app.model.SitesGroup>
typealias GroupedSites = kotlinx.collections.immutable.ImmutableMap<Int, kotlinx.collections.immutable.ImmutableList<app.model.SiteInfo>>
