package ba

import app.model.SiteInfo

/**
 * The order of the filter sheet's flat shop list (kind 9): by shop name, ignoring case.
 */
class ComparatorAdapter(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int =
        String.CASE_INSENSITIVE_ORDER.compare((a as SiteInfo).name, (b as SiteInfo).name)
}
