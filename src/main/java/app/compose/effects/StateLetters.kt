package app.compose.effects

import androidx.compose.runtime.FloatState

/** floatValue, under the letter that the decompiled copies call it by. */
fun FloatState.h(): Float = floatValue
