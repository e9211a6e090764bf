package nh

/** Where a shop's page opens when the user taps an offer (setting WAY_TO_OPEN_LINK). */
enum class PageType {
    BROWSER,
    IN_APP
}
