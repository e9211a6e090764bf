package app.search

import entity.StoriesGroupWithStories
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import nh.StoriesGroup
import nh.Story

/**
 * A flow of database rows turned into models; [kind] picks the mapping. Kind 3: story groups with
 * their stories into [StoriesGroup]s, each story keeping its group's order.
 */
class MappedFlow<T>(private val upstream: Flow<*>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { rows ->
            collector.emit(
                when (kind) {
                    3 -> (rows as List<StoriesGroupWithStories>).map { it.toModel() }
                    else -> throw IllegalArgumentException("No mapping of kind $kind")
                } as T
            )
        }
    }
}

private fun StoriesGroupWithStories.toModel() = StoriesGroup(
    group.id, group.position, group.title, group.icon, group.wasViewed, group.notShowInMain,
    stories.map { Story(it.id, it.title, it.description, it.buttonText, it.buttonLink, it.img, it.backImg, it.backColor, it.eventIcon) },
)
