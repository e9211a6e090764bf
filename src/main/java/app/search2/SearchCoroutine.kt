/*
 * Runs one settings or search action chosen by kind, casting target to the type that branch needs
 * and applying the boolean flag to it. Kinds 0, 3 and 4 pass flag to a feedback setting, a search
 * results setting or a stored performance explanation preference. Kind 1 updates an
 * AppSettingsStore only when flag is true, and any other kind resumes a SearchController's search.
 * A target of the wrong type for its kind throws ClassCastException at the cast.
 */
package app.search2

import app.data.SettingsDataSource
import app.datastore.savePreference
import app.action.PerformanceExplanationViewModel
import app.search5.SearchController
import app.store.AppSettingsStore
import app.store.update
import app.viewmodel.SearchViewModel as SearchViewModelBase
import kotlinx.coroutines.CoroutineScope

class SearchCoroutine(
    val target: Any,
    val flag: Boolean,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Always builds kind 1, so target must be an AppSettingsStore.
     */
    constructor(flag: Boolean, target: AppSettingsStore) : this(target, flag, 1)

    /** The form that HomeEventHandler launches (the search engine resumed, kind 5). */
    constructor(target: Any, flag: Boolean, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(target, flag, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                target as SearchViewModel
                target.feedbackSource.applySetting(flag)
                target.sortState.repository.refresh()
            }

            1 -> {
                target as AppSettingsStore
                if (flag) {
                    target.update(0)
                }
            }

            3 -> {
                target as SearchViewModelBase
                target.searchResults.applySetting(flag)
            }

            4 -> {
                target as PerformanceExplanationViewModel
                savePreference(
                    target.eventBus.dataSource.dataStore,
                    SettingsDataSource.PERFORMANCE_EXPLANATION_KEY,
                    flag
                )
            }

            else -> {
                // Every kind other than 0, 1, 3 and 4 lands here, kind 2 included.
                target as SearchController
                target.log(message = "resume searching | from cache: $flag")
                if (flag) {
                    target.resumeSearchingFromCache()
                } else {
                    target.resumeSearching()
                }
                target.log(message = "searching resumed")
            }
        }
    }
}
