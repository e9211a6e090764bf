package q3

import androidx.compose.ui.unit.Dp

/** A Dp of [value] (the obfuscated Dp's constructor, as FeedbackDialogs calls it). */
fun f_2(value: Int): Dp = Dp(value.toFloat())
