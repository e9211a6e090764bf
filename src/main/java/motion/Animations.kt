package motion

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/** animation-core's tween in the form the decompiled Java screens call it: a set bit 2 of [default] keeps the default easing. */
object Animations {
    @JvmStatic
    fun <T> tween(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<T> =
        tween(durationMillis, if (default and 2 != 0) 0 else delayMillis, if (default and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}
