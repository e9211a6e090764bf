package frames

/** Lottie's keyframe; static when its start and end values are the same. */
typealias Frame = com.airbnb.lottie.value.Keyframe<*>
