/*
 * Pairs a text with a color as an immutable value with data-class equality.
 */
package app.search3

import androidx.compose.ui.graphics.Color

data class SpanState(val text: String, val color: Color)
