package app.headers

import animation.SegmentAnimation

/**
 * Lottie's AnimatableValue as ApiCallHandler and HeaderBuilder expose it: the keyframes, simple when
 * one static frame, and the animation over them (HeaderBuilder's; ApiCallHandler's kinds hold no
 * point keyframes).
 */
interface HeaderSource {
    val entries: List<*>?
    val isSimple: Boolean
    fun toSegments(): SegmentAnimation = throw UnsupportedOperationException()
}
