@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.filter.state

/** The query-matching explanation's state: the tooltip state that the source form's ToggleSection holds. */
typealias FilterState = androidx.compose.material3.TooltipState
