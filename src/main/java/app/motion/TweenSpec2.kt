/*
 * Describes a tween animation by duration, delay and easing, with value equality so that equal
 * specs compare and hash alike.
 */
package app.motion

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedAnimationSpec as VectorizedSpec
import androidx.compose.animation.core.VectorizedTweenSpec

class TweenSpec2<T>(
    val duration: Int,
    val delay: Int = 0,
    val easing: Easing = LinearEasing,
) : AnimationSpec<T> {

    override fun equals(other: Any?): Boolean {
        return other is TweenSpec2<*> &&
                other.duration == duration &&
                other.delay == delay &&
                other.easing == easing
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals: duration 300, delay 0 and easing hash h give (300
        // * 31 + h) * 31.
        return (duration * 31 + easing.hashCode()) * 31 + delay
    }

    override fun <V : AnimationVector> vectorize(converter: TwoWayConverter<T, V>): VectorizedSpec<V> {
        // The result depends only on duration, delay and easing, not on the converter or T.
        return VectorizedTweenSpec(duration, delay, easing)
    }
}
