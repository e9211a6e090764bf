package app.feedback2

/** The focus of the main tab's search field (ListItemContent's listState). */
typealias FeedbackState = androidx.compose.ui.focus.FocusRequester
