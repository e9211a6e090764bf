package frames

/** A keyframe; static when its start and end values are the same. */
interface Frame {
    fun isStatic(): Boolean
}
