/*
 * Syncs story groups and their stories from the server into the local database and reads them
 * back. syncStoriesGroups requests the groups for this device and turns them into group and story
 * entities. It marks as viewed each group whose id the local query returns, then saves both lists
 * in one transaction. getStoriesGroup reads the stored groups with their stories and picks one by
 * id.
 */
package app.repository2

import app.actions.PromoCodeTask
import network.CallResult
import app.actions.SuspendStepCoroutine
import app.AppError
import app.LoadStatus
import app.Resource
import app.query.StoryGroupRepository
import app.query.StoryGroupsReader
import database.CoroutineUtils
import entity.StoriesGroupDataEntity
import entity.StoriesGroupWithStories
import entity.StoryDataEntity
import payload.EmptyPayload
import ru.selvorio.common_api.entity.requests.GetStoriesGroupsRequestEntity
import ru.selvorio.common_api.entity.responses.StoriesGroupApiEntity
import ru.selvorio.common_api.entity.responses.StoriesGroupListApiEntity
import ru.selvorio.common_api.entity.responses.StoryApiEntity

class StoriesRepository (
    val storiesDao: StoryGroupRepository,
    private val storiesApi: app.network.StoriesRepository,
    private val deviceRepository: DeviceRepository
) {
    suspend fun syncStoriesGroups(): Resource<EmptyPayload> {
        val androidId = deviceRepository.androidId
        val response =
            storiesApi.sendRequest(
                "getStoriesGroupsRequest",
                { SuspendStepCoroutine(storiesApi, androidId, 7)() as CallResult<*> },
                { (it as StoriesGroupListApiEntity).storiesGroupList }
            )
        // This runs before the response is checked, so the local read happens even when the
        // request fails; it collects the group id of each row StoryGroupsReader returns.
        val viewedGroupsIds = CoroutineUtils.runQuery(
            storiesDao.database,
            StoryGroupsReader(storiesDao, 0),
            true,
            true
        ).map { it.group.id }
        return when {
            response.isError -> {
                Resource(LoadStatus.ERROR, null, response.error ?: AppError("Unknown error"))
            }
            response.isSuccess -> {
                val validStoriesGroups: List<StoriesGroupApiEntity>? = response.data
                // Server order becomes position, so the first group gets 0 and the second gets 1.
                // Every group starts as not viewed and is corrected below.
                val storiesGroups: MutableList<StoriesGroupDataEntity>? =
                    validStoriesGroups?.mapIndexed { index, storiesGroup ->
                        StoriesGroupDataEntity(
                            id = storiesGroup.id,
                            position = index,
                            title = storiesGroup.title,
                            icon = storiesGroup.icon,
                            notShowInMain = storiesGroup.notShowInMain,
                            wasViewed = false
                        )
                    }?.toMutableList()
                // Each story is tagged with the id of the group it came in, and all groups are
                // flattened into one list.
                val stories: List<StoryDataEntity>? =
                    validStoriesGroups?.flatMap { validStoriesGroup ->
                        val storiesList: List<StoryApiEntity> =
                            validStoriesGroup.storiesList
                        val storiesGroupId: Int = validStoriesGroup.id
                        storiesList.map { validStory ->
                            StoryDataEntity(
                                id = validStory.id,
                                groupId =
                                storiesGroupId,
                                title = validStory.title,
                                description = validStory.description,
                                buttonText = validStory.buttonText,
                                buttonLink = validStory.buttonLink,
                                img = validStory.img,
                                backImg = validStory.backImg,
                                backColor = validStory.backColor,
                                eventIcon = validStory.eventIcon
                            )
                        }
                    }
                // Keep the viewed flag of groups that are already stored locally
                storiesGroups?.let { groups ->
                    for (i in groups.indices) {
                        // Entities are replaced by copies with wasViewed set; for example,
                        // incoming group 5 is marked viewed if 5 is among the ids read above.
                        if (groups[i].id in viewedGroupsIds) {
                            groups[i] = groups[i].copy(wasViewed = true)
                        }
                    }
                }
                // Both lists are null exactly when response.data is null; in that case nothing is
                // written, but success is still returned.
                if (storiesGroups != null && stories != null) {
                    // PromoCodeTask gets both lists and runs inside a transaction on the DAO's
                    // database, so groups and stories are written together.
                    CoroutineUtils.runInTransaction(
                        storiesDao.database,
                        PromoCodeTask(
                            storiesDao,
                            storiesGroups,
                            stories,
                            null,
                            3
                        )
                    )
                }
                Resource(LoadStatus.SUCCESS, EmptyPayload(14))
            }
            else -> Resource(LoadStatus.ERROR, null, AppError())
        }
    }

    /**
     * Loads every row StoryGroupsReader returns and filters them in memory; returns the first row
     * with that group id, or null when none matches.
     */
    suspend fun getStoriesGroup(groupId: Int): StoriesGroupWithStories? {
        val rows = CoroutineUtils.runQuery(
            storiesDao.database,
            StoryGroupsReader(storiesDao, 1),
            true,
            true
        )
        return rows.firstOrNull { it.group.id == groupId }
    }
}
