package app.search

import app.model.SiteInfo
import kotlinx.coroutines.flow.Flow

/** The shops again on every change of their tables, as the screens collect them. */
class ObservedSites(val sites: Flow<List<SiteInfo>>) : Flow<List<SiteInfo>> by sites
