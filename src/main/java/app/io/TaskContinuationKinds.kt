@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import analytics.ShowHowToSearchEvent
import android.view.textclassifier.TextClassificationManager
import compat.TextClassificationUtils
import java.io.IOException
import kotlinx.coroutines.launch
import okio.blackholeSink
import okio.buffer
import app.search4.SearchMode
import search.SearchViewModel
import sites.SearchTask
import app.selection.SelectionUtils
import text.TextClassificationHolder
import text.TextClassificationMode

/**
 * Kinds 0, 2 and 4 of TaskContinuation (R8-merged), moved whole out of TaskContinuation.kt
 * (build/excluded.txt says why): coil's disk-cache cleanup, a search view model of another build,
 * and foundation's text-classification session.
 */
@Suppress("UNCHECKED_CAST")
internal fun TaskContinuation.libraryKinds(caseIndex: Int, payload: Any?): Any? =
        when (caseIndex) {
            0 -> {
                val subject = payload as DiskCache
                synchronized(subject.lock) {
                    // All disk-cache work runs under its lock and is skipped once the cache is
                    // closed or before it is initialized.
                    if (!subject.initialized || subject.closed) return@synchronized

                    try {
                        subject.trimToSize()
                    } catch (e: IOException) {
                        // A trim failure is recorded rather than thrown, so the journal check
                        // below still runs.
                        subject.trimFailed = true
                    }
                    // Rebuild the journal once enough operations have piled up; on failure drop further journal writes.
                    try {
                        if (subject.operationCount >= 2000) subject.rebuildJournal()
                    } catch (e: IOException) {
                        subject.journalRebuildFailed = true
                        subject.journalWriter = blackholeSink().buffer()
                    }
                }
                Unit
            }
            2 -> {
                val subject = payload as SearchViewModel
                subject.logEvent(ShowHowToSearchEvent)

                val sitesRepository = subject.sitesRepository
                // With a filter set, any running search is cancelled before a new one is launched,
                // so only one search job is held at a time.
                if (sitesRepository.request.filter.value != null) {
                    sitesRepository.searchJob?.cancel(null)
                    sitesRepository.searchJob =
                        sitesRepository.scope.launch(block = SearchTask(sitesRepository, null, 5))
                } else {
                    // Without a filter, the state goes back to Default and the repository is
                    // reset.
                    subject.setState(
                        subject.uiState.value.copy(
                            subState = SearchMode.Default,
                        ),
                    )

                    subject.sitesRepository.reset()
                }
                Unit
            }
            4 -> {
                val receiver = payload as TextClassificationHolder
                val context = receiver.context
                val mode = receiver.mode

                val textClassificationManager =
                    context.getSystemService(TextClassificationManager::class.java)

                // The mode becomes the widget-type string for the classification context; the when
                // has to cover every mode.
                val text =
                    when (mode) {
                        TextClassificationMode.EditText -> "edittext"
                        TextClassificationMode.TextView -> "textview"
                    }
                SelectionUtils.prepare()

                // The new session is stored on the holder and also returned as this case's result.
                receiver.session =
                    textClassificationManager.createTextClassificationSession(
                        TextClassificationUtils.contextBuilder(
                            context.packageName,
                            text,
                        ).build(),
                    )
                receiver.session
            }
            else -> null
        }
