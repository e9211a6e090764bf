/*
 * Runs one of several small background jobs as a two-argument suspend lambda, with caseIndex
 * choosing the job and payload supplying the object it acts on. invoke builds a fresh copy through
 * create and runs its body at once with a Unit result. Each branch casts payload to the type it
 * needs, so a payload of another type fails with ClassCastException. The file-level Suppress lets
 * the class extend the library's internal SuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.io

import io.appmetrica.analytics.AppMetrica
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.state.FlowStateHolder
import app.state.NavViewModel
import app.model.OffersGroupUi
import sites.OffersStore
import sites.groups
import app.search5.SearchController
import app.search5.session
import app.search2.SimpleState
import app.tooltip.ToolbarState
import app.webview.ScriptWebView
import analytics.ShowHowToSearchEvent
import kotlinx.coroutines.launch
import app.search4.SearchMode
import search.SearchViewModel
import search.copy
import search.logEvent
import search.uiState
import sites.SearchTask

// Coroutine body shared by several background tasks; caseIndex selects the task to run.
class TaskContinuation(
    private val payload: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * The receiver argument is ignored by create; only completion is carried into the new
     * instance, along with this one's payload and caseIndex.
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
        // Rethrows a failed resumption before any branch runs.
        result.getOrThrow()
        return when (caseIndex) {
            1 -> {
                val transitionState = payload as (SimpleState) -> Unit
                transitionState(SimpleState.REFRESHING)
            }
            2 -> {
                val subject = payload as SearchViewModel
                subject.logEvent(ShowHowToSearchEvent)

                val sitesRepository = subject.sitesRepository
                // With a filter set, the stored search job is cancelled and replaced by a new
                // SearchTask launched in the repository's scope. With no filter, the screen goes
                // back to SearchMode.Default and the repository is reset.
                if (sitesRepository.request.filter.value != null) {
                    sitesRepository.searchJob?.cancel(null)
                    sitesRepository.searchJob =
                        sitesRepository.scope.launch(block = SearchTask(sitesRepository, null, 5))
                } else {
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
            5 -> {
                Unit
            }
            6 -> {
                val webView = payload as ScriptWebView
                webView.reload()
                Unit
            }
            7 -> {
                // Returns the stopped groups from the current value without writing them back,
                // each marked collapsed and loading; groups that are not stopped are left out.
                val groupFlow = (payload as OffersStore).groups
                groupFlow.value
                    .asSequence()
                    .filter(OffersGroupUi::isStopped)
                    .map { offersGroupUi ->
                        offersGroupUi.copy(expanded = false, loading = true)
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
                val subject = payload as FlowStateHolder<*>
                subject.initialize()
                Unit
            }
            11 -> {
                val viewModel = payload as NavViewModel<*>
                viewModel.initialize()
                Unit
            }
            else -> {
                // Reached by every index not listed above, including 0 and 4, all of which treat
                // payload as a ToolbarState.
                val toolbarState = payload as ToolbarState
                toolbarState.clearSelection()
                Unit
            }
        }
    }
}
