@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.filter.actions

import androidx.compose.runtime.MutableState
import app.filter.state.FilterState

/**
 * The "?" of the filter sheet's query-matching row: shows its explanation, or hides it when shown.
 * [anchor] holds the row's last coordinates (null until it is placed); nothing shows before that.
 */
class MatchingInfoClick(private val anchor: MutableState<Any?>, private val state: FilterState) : () -> Any? {
    override fun invoke(): Any? {
        if (state.isVisible) state.dismiss() else if (anchor.value != null) state.transition.targetState = true
        return Unit
    }
}
