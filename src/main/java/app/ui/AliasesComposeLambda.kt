package app.ui

typealias UiModifier = androidx.compose.ui.Modifier

/** The empty Modifier (`instance`) that a chain starts from. */
typealias ModifierCompanion = app.scroll.ModifierCompanion
