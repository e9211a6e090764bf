package nh

/**
 * How search results are sorted, stored by name: shop groups by their lowest price, or all offers
 * by price.
 */
enum class GroupsSortOrder {
    GROUPS_SORTED_BY_PRICE,
    OFFERS_SORTED_BY_PRICE;

    /** The key of the option's label in the strings from get-constants. */
    val labelKey: String get() = name
}
