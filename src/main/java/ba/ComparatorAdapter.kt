package ba

import app.model.OfferUI
import app.model.SiteInfo
import nh.StoriesGroup

/**
 * The tree's merged comparator (also called app.util.ItemComparator), by kind: 2 saved offers by
 * price, 8 story groups by position, 9 the filter sheet's flat shop list by shop name, ignoring case.
 */
class ComparatorAdapter(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        2 -> (a as OfferUI).offer.price.compareTo((b as OfferUI).offer.price)
        8 -> (a as StoriesGroup).position.compareTo((b as StoriesGroup).position)
        else -> String.CASE_INSENSITIVE_ORDER.compare((a as SiteInfo).name, (b as SiteInfo).name)
    }
}
