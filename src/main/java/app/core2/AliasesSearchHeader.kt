package app.core2

/** The keyboard that the main tab's search header hides (ListItemContent's dataSource). */
typealias LazyPagingScope = androidx.compose.ui.platform.SoftwareKeyboardController
