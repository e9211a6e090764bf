/*
 * Drives the stories screen: holds a StoriesState seeded from the route's storyId and updates it
 * from story use cases and click events. On start it syncs groups alongside everything else and
 * checks for a stored redirect id that marks entry from a push notification. Only after that check
 * does it start collecting the group list and loading the current group's stories. Clicks close
 * the screen, clear the error, move to a neighbouring group or resync with a Context. A group move
 * raises isAnimationStatus, switches the current group and stories, then refreshes the neighbour
 * previews before clearing its flags.
 */
package app.stories

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation4.MainRootDestination
import app.navigation4.NavigateBack
import app.navigation4.NavigationCommandHolder
import app.state.NavViewModel
import datastore.StoryPreferences
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import app.util.readPreference
import nh.StoriesGroup
import storage.StoryFlow
import stories.StoriesUseCase

/**
 * Each use case and flow serves a separate step below; the storage of both flows is read as
 * StoryPreferences.
 */
class StoriesViewModel(
    navigationManager: NavigationCommandHolder, savedStateHandle: SavedStateHandle,
    private val storyPreloader: StoriesUseCase,
    private val storyGroupLoader: StoriesUseCase,
    private val progressTimer: StoriesUseCase,
    private val storySource: StoriesUseCase,
    private val storyEventFlow: StoryFlow,
    private val storyNavigationFlow: StoryFlow
) : NavViewModel<StoriesState>(
    navigationManager,
    StoriesState(
        error = null,
        isAnimationStatus = false,
        // The route's storyId argument is of string type (StoriesScreen/{storyId}).
        currentStoriesGroupId = checkNotNull(savedStateHandle.get<String>("storyId")).toInt(),
        storiesWithPagesForAnimation = Pair(null, null),
        needResetProgress = false,
        fromPushNotification = false,
        currentStories = persistentListOf(),
        storiesGroupList = persistentListOf()
    )
) {

    /**
     * loadMessages runs concurrently with the rest, while the observing and loading jobs start
     * only after checkStoredStory has been joined, so fromPushNotification is already decided.
     */
    override fun initialize() {
        viewModelScope.launch {
            viewModelScope.launch {
                loadMessages()
            }
            val startedReload = viewModelScope.launch {
                checkStoredStory()
            }
            startedReload.join()
            // The collection runs for as long as viewModelScope lives, so it gets its own job on
            // IO.
            viewModelScope.launch(Dispatchers.IO) {
                startObserving()
            }
            viewModelScope.launch {
                loadStories()
            }
        }
    }

    /**
     * The Context is taken out of the event before launching, so the IO job can use it for the
     * sync and preload.
     */
    fun onViewEvent(viewEvent: ClickEvent) {
        when (viewEvent) {
            CloseClick -> dismissStories()
            ErrorDismissClick -> setState(state.value.copy(error = null))
            NextGroupClick -> viewModelScope.launch { navigateTo(+1) }
            PreviousGroupClick -> viewModelScope.launch { navigateTo(-1) }
            is ContextViewEvent -> {
                val context = viewEvent.context
                viewModelScope.launch(Dispatchers.IO) { refreshStories(context) }
            }
        }
    }

    /**
     * When entered from a push notification, it waits 200 ms and sends the main root destination
     * instead of navigating back.
     */
    fun dismissStories() {
        viewModelScope.launch {
            if (!state.value.fromPushNotification) {
                navigationManager.sendCommand(NavigateBack())
            } else {
                delay(200L)
                navigationManager.sendCommand(MainRootDestination.INSTANCE)
            }
        }
    }

    /**
     * Returns the job so navigateTo can join it. After 200 ms it finds the current group's index
     * and builds (first story, story count) for each neighbouring group, or null past either end.
     * For example, index 0 of 3 groups gives previous null and next taken from group 1, stored as
     * (previous, next).
     */
    private fun scheduleGroupReload(): Job = viewModelScope.launch {
        delay(200L)

        val index = state.value.storiesGroupList.indexOfFirst { it.id == state.value.currentStoriesGroupId }

        // Preview (first story, story count) of the groups around the current one
        val nextPreview = async {
            if (index < state.value.storiesGroupList.size - 1) {
                val group = state.value.storiesGroupList[index + 1]
                Pair(group.stories.first(), group.stories.size)
            } else {
                null
            }
        }
        val previousPreview = async {
            if (index > 0) {
                val group = state.value.storiesGroupList[index - 1]
                Pair(group.stories.first(), group.stories.size)
            } else {
                null
            }
        }
        val next = nextPreview.await()
        val previous = previousPreview.await()
        setState(state.value.copy(storiesWithPagesForAnimation = Pair(previous, next)))
    }

    /**
     * Only a failed sync changes state: its error is stored until ErrorDismissClick clears it.
     */
    private suspend fun loadMessages() {
        val answer = withContext(Dispatchers.IO) { storyPreloader.storiesRepository.syncStoriesGroups() }
        if (answer.isError) {
            NavViewModel.log("load messages ERROR | error: ${answer.error}")
            setState(state.value.copy(error = answer.error))
        }
    }

    /**
     * -1 is the default for a missing key. Any other stored id sets fromPushNotification and then
     * removes the stored redirect.
     */
    private suspend fun checkStoredStory() {
        val storedStoryId = withContext(Dispatchers.IO) {
            (storyEventFlow.storage as StoryPreferences).notificationDataStore.readPreference(StoryPreferences.redirectIdKey, -1)
        }
        if (storedStoryId == -1) {
            return
        }
        setState(state.value.copy(fromPushNotification = true))
        withContext(Dispatchers.IO) {
            (storyNavigationFlow.storage as StoryPreferences).removeRedirect()
        }
    }

    /**
     * Suspends until an emission contains the route's group, then publishes that group's stories.
     */
    private suspend fun loadStories() {
        NavViewModel.log("start observe stories | storiesGroupId: ${state.value.currentStoriesGroupId}")
        val flow = withContext(Dispatchers.IO) {
            // The first list that holds the group: a sync running alongside may replace the rows.
            val groupId = state.value.currentStoriesGroupId
            storyGroupLoader.observeStories().first { groups -> groups.any { it.id == groupId } }
                .first { it.id == groupId }.stories.toImmutableList()
        }
        // The latest state, not the main thread's lagging copy in `state`: the groups collector
        // below may have just set its field.
        setState { copy(currentStories = flow) }
    }

    /**
     * Replaces storiesGroupList on each emission; navigateTo and scheduleGroupReload index into
     * this list.
     */
    private suspend fun startObserving() {
        progressTimer.observeStories().collect { groups ->
            setState { copy(storiesGroupList = groups.toImmutableList()) }
        }
    }

    /**
     * dif is +1 or -1, coming from the next and previous clicks.
     */
    private suspend fun navigateTo(dif: Int) {
        setState(state.value.copy(isAnimationStatus = true))
        val currIndex = state.value.storiesGroupList.indexOfFirst { it.id == state.value.currentStoriesGroupId }
        // currIndex is read before this delay, while lastIndex and the target group are read
        // afterwards from whatever list is current then.
        delay(400L)

        val lastIndex = state.value.storiesGroupList.size - 1
        // Stepping past an end closes the screen. With 3 groups, currIndex 2 and dif +1, or
        // currIndex 0 and dif -1, both dismiss.
        val leavesStories = if (dif > 0) currIndex == lastIndex else currIndex == 0

        if (leavesStories) {
            dismissStories()
            return
        }

        // A current group that is missing from the list (index -1) only stops the animation.
        val canMove = if (dif > 0) currIndex != -1 && currIndex < lastIndex else currIndex > 0
        if (!canMove) {
            setState { copy(isAnimationStatus = false) }
            return
        }

        val group = state.value.storiesGroupList[currIndex + dif]
        // Marking the target group as viewed runs in its own IO job and is not awaited.
        viewModelScope.launch(Dispatchers.IO) { storySource.refreshStories(StoriesGroup.markAsViewed(group)) }
        val groupId = group.id
        val stories = group.stories.toImmutableList()
        // A target group with no stories keeps the current group and only ends the animation.
        if (stories.isNotEmpty()) {
            setState {
                copy(
                    currentStoriesGroupId = groupId,
                    needResetProgress = true,
                    currentStories = stories
                )
            }
            // needResetProgress stays true until the neighbour previews are refreshed; then both
            // flags are cleared together.
            scheduleGroupReload().join()
            setState(state.value.copy(isAnimationStatus = false, needResetProgress = false))
        } else {
            setState { copy(isAnimationStatus = false) }
        }
    }

    /**
     * The sync runs on the caller's IO coroutine. The preload runs inside coroutineScope, so this
     * call returns only after the preload finishes.
     */
    private suspend fun refreshStories(context: Context) {
        storySource.storiesRepository.syncStoriesGroups()
        // The stories' images are loaded ahead (SuspendLambda kind 17).
        kotlinx.coroutines.coroutineScope { app.flow.SuspendLambda(this@StoriesViewModel, context, 17)(this) }
    }

}
