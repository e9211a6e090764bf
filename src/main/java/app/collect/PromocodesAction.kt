package app.collect

/** What the promo-codes view model asks its screen to do. */
sealed interface PromocodesAction {
    data object OpenMain : PromocodesAction
}
