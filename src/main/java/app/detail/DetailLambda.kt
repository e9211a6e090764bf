@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.detail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import app.filter.state.FilterState

/**
 * A composed-modifier factory; kind 16 is the filter sheet's query-matching "?": it carries the
 * explanation [text] as its description while [state] shows it.
 */
class DetailLambda(@JvmField val kind: Int, @JvmField val state: FilterState, @JvmField val text: String) :
    (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? {
        val base = modifier as Modifier
        return when (kind) {
            16 -> if (state.isVisible) base.semantics { contentDescription = text } else base
            else -> base
        }
    }
}
