/*
 * Pairs a category name with the sites listed under it, held in an OfferList.
 */
package app.model

import re.OfferList

data class Category(
    val category: String,
    val sites: OfferList<Site>
)
