package content

import com.airbnb.lottie.animation.content.TrimPathContent
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation

/** Lottie's trim-path content (start, end and offset animations), as HeaderBuilder.applyTo reads it. */
typealias TrimSegment = TrimPathContent

val TrimSegment.hidden: Boolean
    get() = isHidden

/** A trim path's start, end and offset are Lottie float animations. */
fun BaseKeyframeAnimation<*, Float>.currentValue(): Float = (this as FloatKeyframeAnimation).floatValue
