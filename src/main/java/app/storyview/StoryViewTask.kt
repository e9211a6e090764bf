package app.storyview

import app.viewmodel.SearchViewModel
import nh.StoriesGroup

/** Kind 21: a story group tapped on the main screen is saved as viewed. */
internal class StoryViewTask(val viewModel: SearchViewModel, val story: StoriesGroup, val kind: Int) {
    suspend fun run() = viewModel.history.refreshStories(story.copy(wasViewed = true))
}
