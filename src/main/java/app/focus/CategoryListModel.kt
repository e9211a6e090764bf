package app.focus

/** The focus manager that the promo list's shop row clears before it opens the shop's codes (GoToPromocodesAction). */
typealias CategoryListModel = androidx.compose.ui.focus.FocusManager
