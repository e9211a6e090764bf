/*
 * Room result that pairs one group with every stories row whose groupId equals that group's id.
 */
package entity

import androidx.room.Embedded
import androidx.room.Relation

data class StoriesGroupWithStories(
    @Embedded val group: StoriesGroupDataEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "groupId",
        entity = StoryDataEntity::class
    ) val stories: List<StoryDataEntity>
)
