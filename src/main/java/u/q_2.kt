package u

/** foundation's R8-merged lambda class under the letters Java names; kind 17 is AnchoredDraggableDefaults' positional threshold: half the distance between two anchors. */
class q_2(private val kind: Int) : (Float) -> Float {
    override fun invoke(distance: Float): Float = when (kind) {
        17 -> distance / 2f
        else -> throw IllegalStateException("kind $kind")
    }
}
