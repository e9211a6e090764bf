package app.motion

import app.compose.effects.VectorizedTweenSpec

class TweenSpec2(
    val duration: Int,
    val delay: Int = 0,
    val easing: Easing = LinearEasing,
) : AnimationSpec {

    override fun equals(other: Any?): Boolean {
        return other is TweenSpec2 &&
                other.duration == duration &&
                other.delay == delay &&
                other.easing == easing
    }

    /**
     * Uses the same three fields as equals, so equal specs hash alike. For example, duration 300,
     * easing hash 0 and delay 0 gives 288300.
     */
    override fun hashCode(): Int {
        return (duration * 31 + easing.hashCode()) * 31 + delay
    }

    override fun vectorize(converter: TwoWayConverter): VectorizedSpec {
        return VectorizedTweenSpec(duration, delay, easing)
    }
}
