package nh

/**
 * How long favourite offers are kept, stored by name: until removed, or for one search.
 */
enum class FavoriteListSaveType {
    FOREVER,
    ONE_SEARCH;

    /** The key of the option's label in the strings from get-constants. */
    val labelKey: String get() = name
}
