/*
 * Reads and writes stories groups through the repository's stories DAO. Observing builds a Room
 * flow over the stories and stories_group tables and wraps it in MappedFlow. Refreshing copies a
 * StoriesGroup's fields into a StoriesGroupDataEntity and writes it in a transaction.
 */
package stories

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import app.query.StoryGroupsReader
import app.repository2.StoriesRepository
import app.search.MappedFlow
import entity.StoriesGroupDataEntity
import nh.StoriesGroup

class StoriesUseCase(
    storiesRepository: StoriesRepository,
    variant: Int
) {
    val storiesRepository: StoriesRepository

    init {
        // Every variant is wired to the same repository
        when (variant) {
            1 -> this.storiesRepository = storiesRepository
            2 -> this.storiesRepository = storiesRepository
            3 -> this.storiesRepository = storiesRepository
            else -> this.storiesRepository = storiesRepository
        }
    }

    fun observeStories(): MappedFlow<List<StoriesGroup>> {
        val dao = storiesRepository.storiesDao
        // Room re-runs the reader whenever the stories or stories_group table changes, and the
        // true flag runs each read inside a transaction.
        val storiesFlow = createFlow(dao.database, true, arrayOf("stories", "stories_group"), StoryGroupsReader(dao, 1))
        return MappedFlow(storiesFlow, 3)
    }

    suspend fun refreshStories(storiesGroup: StoriesGroup) {
        val dao = storiesRepository.storiesDao
        val entity = StoriesGroupDataEntity(
            id = storiesGroup.id,
            position = storiesGroup.position,
            title = storiesGroup.title,
            icon = storiesGroup.icon,
            notShowInMain = storiesGroup.notShowInMain,
            wasViewed = storiesGroup.wasViewed
        )
        // The false and true flags make this a writable transaction, so the entity is handled on
        // the connection Room passes to the block.
        performSuspending(dao.database, false, true) { dao.updateLock.handle(it, entity) }
    }
}
