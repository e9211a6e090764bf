package composition

/** A group of composition source information; its children are anchors or groups. */
class SourceGroup(val children: List<Any?>?)

/** An anchor to a slot in the composition. */
class SlotAnchor

/** Marks an empty slot. */
object SlotMarker {
    @JvmField
    val EMPTY = Any()
}
