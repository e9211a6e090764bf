package app.collect

/** The promo list's name for the screen's state (PromoListContent). */
typealias PromocodesState = PromocodesScreenState
