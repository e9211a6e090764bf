package app.unit

/** compose-ui-unit's IntOffset (a packed Long: x high, y low), as DispatchFunction kind 16 builds it. */
typealias IntPosition = androidx.compose.ui.unit.IntOffset
