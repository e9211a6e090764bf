package storyactions

/** A story row item's tap (HistoryList type 1): kind 1 hands the item's story group to [onClick]. */
class StoryClickAction(private val kind: Int, private val onClick: (Any?) -> Any?, private val group: Any?) : () -> Any? {
    override fun invoke(): Any? = onClick(group)
}
