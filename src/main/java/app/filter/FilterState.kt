/*
 * Holds an immutable snapshot of filter settings: site availability, price bounds kept as strings,
 * the query matching mode, a default flag and site groups keyed by Int. The companion copy builds
 * a new state field by field, taking each field from the given state when its mask bit is set and
 * from the matching argument otherwise.
 */
package app.filter

import app.model.SiteInfo
import app.model.SitesGroup
import re.b_2
import re.f_2

data class FilterState(
    val areAllSitesAvailable: Boolean,
    val allSiteInfoList: b_2<SiteInfo>,

    val minPrice: String,
    val maxPrice: String,

    val isQueryMatchExact: Boolean,

    val filterIsDefault: Boolean,

    val sitesGroupList: b_2<SitesGroup>,
    val groupedSites: f_2<Int, b_2<SiteInfo>>,
) {
    /**
     * With mask 12 (bits 4 and 8), minPrice and maxPrice come from state and those arguments may
     * be null; any other nullable argument whose bit is clear is unwrapped with !! and throws if
     * null.
     */
    companion object {
        /** copy as the decompiled Java calls it: each set bit of [mask] keeps that field of [state]. */
        @JvmStatic
        fun copy(
            state: FilterState, areAllSitesAvailable: Boolean, allSiteInfoList: b_2<SiteInfo>?, minPrice: String?,
            maxPrice: String?, isQueryMatchExact: Boolean, filterIsDefault: Boolean, sitesGroupList: b_2<SitesGroup>?,
            groupedSites: f_2<Int, b_2<SiteInfo>>?, mask: Int,
        ) = FilterState(
            if (mask and 1 != 0) state.areAllSitesAvailable else areAllSitesAvailable,
            if (mask and 2 != 0) state.allSiteInfoList else allSiteInfoList!!,
            if (mask and 4 != 0) state.minPrice else minPrice!!,
            if (mask and 8 != 0) state.maxPrice else maxPrice!!,
            if (mask and 16 != 0) state.isQueryMatchExact else isQueryMatchExact,
            if (mask and 32 != 0) state.filterIsDefault else filterIsDefault,
            if (mask and 64 != 0) state.sitesGroupList else sitesGroupList!!,
            if (mask and 128 != 0) state.groupedSites else groupedSites!!,
        )
    }
}
