package androidx.lifecycle

import android.content.Context
import app.search2.SearchViewModel as SettingsViewModel
import app.stories.ContextViewEvent
import app.stories.StoriesViewModel
import coil3.SingletonImageLoader
import coil3.request.ImageRequest
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import nh.FavoriteListSaveType
import nh.GroupsSortOrder
import nh.ThemeState

/**
 * A view model's launched effect; kind 15: the stories shown changed, the stories view model syncs
 * the groups; kinds 6-9 (app.search2.StateMapper): the settings state takes the save type, the sort
 * order, the shop groups or the theme that its flows emit; kind 18 (app.flow.SuspendLambda kind 17):
 * a story's image and background are loaded into the image cache before its group opens.
 */
class q_2(private val viewModel: Any, private val value: Any, unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            6 -> (viewModel as SettingsViewModel).setState { copy(favoriteListSaveType = value as FavoriteListSaveType) }
            7 -> (viewModel as SettingsViewModel).setState { copy(resultViewType = value as GroupsSortOrder) }
            8 -> (viewModel as SettingsViewModel).setState {
                @Suppress("UNCHECKED_CAST")
                copy(sitesGroupList = (value as List<app.model.SitesGroup>).toImmutableList())
            }
            9 -> (viewModel as SettingsViewModel).setState { copy(themeState = value as ThemeState) }
            15 -> (viewModel as StoriesViewModel).onViewEvent(ContextViewEvent(value as Context))
            // The selection toolbar's effect (app/flow/ComposeLambda.kt's last kind): LifecycleCoroutineLambda's own kind 28.
            28 -> LifecycleCoroutineLambda(viewModel, value, null, 28).invokeSuspend(Result.success(Unit))
            18 -> {
                val context = viewModel as Context
                val story = value as nh.Story
                val loader = SingletonImageLoader.get(context)
                loader.execute(ImageRequest.Builder(context).data(story.img).build())
                loader.execute(ImageRequest.Builder(context).data(story.backImg).build())
            }
        }
    }
}
