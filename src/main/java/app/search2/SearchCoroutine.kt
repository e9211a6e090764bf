package app.search2

import app.clip.toClipContent
import app.data.SettingsDataSource
import app.datastore.savePreference
import app.action.PerformanceExplanationViewModel
import app.handles.SelectionHandleState
import app.search5.SearchController
import app.store.AppSettingsStore
import app.textfield.TextSelectionManager
import app.textspan.selectionRange
import app.textutil.selectedText
import app.viewmodel.SearchViewModel as SearchViewModelBase
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several actions picked by kind. target must have the type that kind's branch casts
 * it to, or the cast throws ClassCastException.
 */
class SearchCoroutine(
    val target: Any,
    val flag: Boolean,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Fixes kind to 1, so the store is updated only when flag is true.
     */
    constructor(flag: Boolean, target: AppSettingsStore) : this(target, flag, 1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                target as SearchViewModel
                target.feedbackSource.applySetting(flag)
                // The setting is applied before the refresh, so the refresh runs after the change.
                target.sortState.repository.refresh()
            }

            1 -> {
                target as AppSettingsStore
                if (flag) {
                    target.update(0)
                }
            }

            2 -> {
                target as TextSelectionManager
                // Copies the selected text; when flag is set the selection first collapses to its end.
                val selectedText = if (!target.value.selection.collapsed) {
                    // The text is read before the value changes, since collapsing the selection
                    // leaves nothing selected.
                    val text = target.value.selectedText()
                    if (flag) {
                        val end = target.value.selection.max
                        val newValue = TextSelectionManager.createTextValue(target.value.text, selectionRange(end, end))
                        target.onValueChange(newValue)
                        target.setHandleState(SelectionHandleState.None)
                    }
                    text
                } else {
                    null
                }
                if (selectedText != null) {
                    // With no clipboard nothing is copied, though with flag set the selection has
                    // already collapsed.
                    target.clipboard?.setContent(selectedText.toClipContent())
                }
            }

            3 -> {
                target as SearchViewModelBase
                target.settingsReader.applySetting(flag)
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
                // Every kind other than 0 to 4 lands here.
                target as SearchController
                target.log(message = "resume searching | from cache: $flag")
                if (flag) {
                    target.searchFromCache()
                } else {
                    target.resumeSearch()
                }
                // Logged only if the search call returns without throwing.
                target.log(message = "searching resumed")
            }
        }
    }
}
