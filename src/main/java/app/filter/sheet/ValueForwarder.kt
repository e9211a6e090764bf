/*
 * Turns a raw value into what callback receives, choosing by selector. Selectors 0 and 1 wrap a
 * String in a price event, 2 passes a FocusState's isFocused, and any other selector passes a
 * String only if it is all digits.
 */
package app.filter.sheet

import androidx.compose.ui.focus.FocusState

import events.FirstPriceChanged
import events.SecondPriceChanged

class ValueForwarder(
    val selector: Int,
    val callback: (Any?) -> Unit,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (selector) {
            0 -> {
                val price = value as String
                callback(FirstPriceChanged(price))
            }
            1 -> {
                val price = value as String
                callback(SecondPriceChanged(price))
            }
            2 -> {
                val focusState = value as FocusState
                callback(focusState.isFocused)
            }
            else -> {
                val newValue = value as String
                // Only input made of digits is passed on
                val containsNonDigit = newValue.any { !Character.isDigit(it) }
                if (!containsNonDigit) {
                    callback(newValue)
                }
            }
        }
    }
}
