@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package tooltip

typealias TooltipState = androidx.compose.material3.TooltipState
