@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.io

import analytics.ShowHowToSearchEvent
import android.view.textclassifier.TextClassificationManager
import compat.TextClassificationUtils
import io.appmetrica.analytics.AppMetrica
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.launch
import app.state.FlowStateHolder
import app.state.NavViewModel
import app.model.OffersGroupUi
import okio.blackholeSink
import okio.buffer
import app.search4.SearchMode
import search.SearchViewModel
import sites.OffersStore
import app.search5.SearchController
import sites.SearchTask
import app.search2.SimpleState
import app.selection.SelectionUtils
import text.TextClassificationHolder
import text.TextClassificationMode
import app.tooltip.ToolbarState
import app.webview.ScriptWebView

// Coroutine body shared by several background tasks; caseIndex selects the task to run.
class TaskContinuation(
    private val payload: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Builds a fresh instance with the same payload and caseIndex, then runs it at once.
     */
    override fun invoke(
        receiver: Any?,
        completion: Any?,
    ): Any? =
        (create(receiver, completion as Continuation<*>) as TaskContinuation)
            .invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> =
        TaskContinuation(payload, completion as Continuation<Any?>, caseIndex) as Continuation<Unit>

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resumption before any case runs.
        result.getOrThrow()
        return when (caseIndex) {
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
            1 -> {
                val transitionState = payload as (SimpleState) -> Unit
                transitionState(SimpleState.REFRESHING)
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
            3 -> {
                val msg = payload as String
                AppMetrica.reportEvent(msg)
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
            5 -> {
                Unit
            }
            6 -> {
                val webView = payload as ScriptWebView
                webView.reload()
                Unit
            }
            7 -> {
                val groupFlow = (payload as OffersStore).groups
                // The result is a new list of only the stopped groups, collapsed and marked
                // loading; the flow's value is not reassigned here.
                groupFlow.value
                    .asSequence()
                    .filter(OffersGroupUi::isStopped)
                    .map { offersGroupUi ->
                        offersGroupUi.copy(expanded = false, isLoading = true)
                    }.toList()
            }
            8 -> {
                val searchController = payload as SearchController
                // Only dereferences the client; fails when it is missing.
                searchController.session.client
                Unit
            }
            // Hands the payload back unchanged as the result.
            9 ->
                payload
            10 -> {
                val subject = payload as FlowStateHolder<*, *>
                subject.initialize()
                Unit
            }
            11 -> {
                val viewModel = payload as NavViewModel
                viewModel.initialize()
                Unit
            }
            else -> {
                val toolbarState = payload as ToolbarState
                toolbarState.clearSelection()
                Unit
            }
        }
    }
}
