/*
 * Holds the FilterRepository it is given; both branches of init store that same instance, whatever
 * variant is.
 */
package app.ui.filter

import repository.FilterRepository

class FilterHolder(filterRepository: FilterRepository, variant: Int) {
    val filterRepository: FilterRepository

    init {
        when (variant) {
            1 -> this.filterRepository = filterRepository
            else -> this.filterRepository = filterRepository
        }
    }
}
