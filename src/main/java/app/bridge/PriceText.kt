package app.bridge

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A formatted price in the price template, "1 200 ₽": AppUtils.formatPrice with the current composer. */
@Composable
fun formatText(price: String): String = AppUtils.formatPrice(arrayOf(price), currentComposer)
