/*
 * Runs one numbered job for SearchViewModel: run() switches on caseIndex and either reads one
 * stored preference, collects a flow into SearchEventCollector or NotifyDispatcher, or calls a
 * repository and writes the outcome into the view model's state. Some cases chain together. Case 7
 * runs case 6 on the IO dispatcher and records its error. Case 10 clears the error, waits two
 * seconds and starts case 7 again. The collecting cases suspend for as long as their flow is
 * active, so each caller launches them in a coroutine of their own.
 */
package app.viewmodel

import androidx.lifecycle.viewModelScope
import app.background.CollectorState
import app.Resource
import app.flow.transform.NotifyDispatcher
import app.repository2.AppSettingsRepository
import app.repository2.RedirectPreferences as RedirectRepository
import app.state.NavViewModel
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs one of the search screen's background jobs, picked by caseIndex.
internal class SearchTaskA(
    private val caseIndex: Int,
    private val viewModel: SearchViewModel
) {
    /**
     * The result type differs by case: a stored value for 1 and 2, a Resource for 6 (case 7 casts
     * it as one), a Job for 10, and whatever the called function returns in the other cases.
     */
    suspend fun run(): Any? = when (caseIndex) {
            0 -> {
            viewModel.recentQueries.observeFavorites().collect(
                SearchEventCollector(viewModel, 0)
            )
        }

            1 -> {
            AppUtils.readPreference(
                viewModel.pendingQueries.dataStore,
                AppSettingsRepository.needToShowNotificationDialogTag,
                true
            )
        }

            2 -> {
            AppUtils.readPreference(
                viewModel.productDetails.dataStore,
                AppSettingsRepository.pushNotificationAvailableV2,
                false
            )
        }

            3 -> {
            // A missing key reads as false, so the collector always receives a Boolean.
            viewModel.searchResults.dataStore.data.map {
                it[AppSettingsRepository.pushNotificationAvailableV2] ?: false
            }.collect(
                SearchEventCollector(viewModel, 1)
            )
        }

            4 -> {
            viewModel.suggestions.observeStories().collect(
                SearchEventCollector(viewModel, 2)
            )
        }

            5 -> {
            viewModel.session.applyLocale()
        }

            6 -> {
            viewModel.cartItems.storiesRepository.syncStoriesGroups()
        }

            7 -> {
            val result = withContext(Dispatchers.IO) { SearchTaskA(6, viewModel).run() } as Resource<*>
            // Only a failure touches the state; on success this case leaves the state as it was.
            if (result.isError()) {
                NavViewModel.log("load messages ERROR | error: " + result.error)
                viewModel.setState(viewModel.state.value.copy(error = result.error))
            }
            Unit
        }

            8 -> {
            CollectorState.state.collect(
                SearchEventCollector(viewModel, 3)
            )
        }

            9 -> {
            (viewModel.settings.repository as RedirectRepository).notificationDataStore.data.map {
                // A missing key becomes -1 before it reaches the dispatcher.
                it[RedirectRepository.redirectIdKey] ?: -1
            }.collect(
                NotifyDispatcher(8, viewModel.settings)
            )
        }

            10 -> {
            viewModel.setState(viewModel.state.value.copy(error = null))
            kotlinx.coroutines.delay(2000L)
            // The retry is launched rather than awaited, so this case returns as soon as it
            // starts, after the cleared error and the 2000 ms wait.
            viewModel.viewModelScope.launch { SearchTaskA(7, viewModel).run() }
        }

            else -> viewModel.scopeHolder.refresh()
        }
}
