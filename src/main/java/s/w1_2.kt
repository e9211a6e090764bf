package s

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.TweenSpec

/** animation-core's TweenSpec under the letters its Java callers name (Java sees no typealias): the same spec, by delegation. */
class w1_2<T>(durationMillis: Int, delay: Int, easing: Easing) :
    DurationBasedAnimationSpec<T> by TweenSpec(durationMillis, delay, easing)
