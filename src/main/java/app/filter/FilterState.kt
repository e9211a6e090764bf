package app.filter

import re.b_2
import re.f_2

/**
 * Prices stay as raw strings; nothing here parses or validates them.
 */
data class FilterState(
    val areAllSitesAvailable: Boolean,
    val allSiteInfoList: b_2,

    val minPrice: String,
    val maxPrice: String,

    val isQueryMatchExact: Boolean,

    val filterIsDefault: Boolean,

    val sitesGroupList: b_2,
    val groupedSites: f_2,
)
