package animation

import android.graphics.PointF
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation
import com.airbnb.lottie.value.Keyframe

/** Lottie's keyframe animation of a point, as app.headers.HeaderBuilder (Lottie's AnimatablePathValue) builds it. */
typealias SegmentAnimation = BaseKeyframeAnimation<PointF, PointF>

/** R8's merged keyframe animation; its kind 1, the only one the tree builds, is Lottie's PointKeyframeAnimation. */
@Suppress("FunctionName", "UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ListAnimation(kind: Int, keyframes: List<*>): SegmentAnimation =
    PointKeyframeAnimation(keyframes as List<Keyframe<PointF>>)

/** Lottie's PathKeyframeAnimation: a point moved along the keyframes' path. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun CategoryListModel(keyframes: List<*>): SegmentAnimation =
    PathKeyframeAnimation(keyframes as List<Keyframe<PointF>>)
