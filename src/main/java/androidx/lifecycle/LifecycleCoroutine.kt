/*
 * Runs one of five suspend bodies behind a single function object, chosen by the integer kind
 * given at construction, with the seven untyped slots cast to whatever that body expects. Kinds 2
 * and 3 rebuild the site's filter with strict off and the given includes, excludes and query,
 * fetch results from a search or page repository, and hand site and result to the stored callback.
 * Kind 4 runs kind 3's work on the main dispatcher. Kind 9 polls a script-hosted page until it
 * reports ready, fails or passes its deadline, and any other kind sorts catalog items into three
 * lists processed concurrently.
 */
package androidx.lifecycle

import disk.ControllerReload
import gestures.ItemUpdateTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import loading.ItemLoadTask
import model.Catalog
import model.CatalogItem
import app.model.ErrorType
import model.NextPageItem
import model.SearchFilter
import model.SelectedItem
import app.model.Site
import script.ScriptController
import script.ScriptHost
import search.PageRepository
import search.SearchRepository
import selection.SelectionState
import status.LoadFailure
import status.LoadSuccess
import status.LoadTimeout
import sync.ItemRepository
import sync.ItemStore
import app.callbacks.Clock

/**
 * Suspend block shared by several call sites; [kind] selects the body that runs and
 * what the captured slots hold.
 */
@Suppress("UNCHECKED_CAST")
class LifecycleCoroutine private constructor(
    private val kind: Int,
    private val resultA: Any?,
    private val resultB: Any?,
    private val owner: Any?,
    private val state: Any?,
    private val scope: Any?,
    private val block: Any?,
) : suspend (Any?) -> Any? {

    /**
     * Builds a kind 3 instance: site goes to resultA, then includes, excludes, query, repository
     * and callback fill the following slots in order.
     */
    constructor(
        site: Site,
        includes: List<String>,
        excludes: List<String>,
        query: String,
        repository: PageRepository,
        callback: suspend (Site, Any?) -> Unit,
    ) : this(3, site, includes, excludes, query, repository, callback)

    /**
     * Leaves resultA null, so it only suits kinds whose body never reads resultA, which is every
     * kind except 3.
     */
    constructor(
        resultB: Any?,
        owner: Any?,
        state: Any?,
        scope: Any?,
        block: Any?,
        kind: Int,
    ) : this(kind, null, resultB, owner, state, scope, block)

    /**
     * Kinds 3 and 9 ignore p1, while the others cast it, so passing the wrong type throws a
     * ClassCastException.
     */
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            2 -> searchSite(p1 as Site)
            3 -> loadPage()
            4 -> loadPageOnMain(p1 as Site)
            9 -> awaitPageLoad()
            else -> splitCatalog(p1 as CoroutineScope)
        }
    }

    private suspend fun searchSite(site: Site) {
        val repository = resultB as SearchRepository
        val filter = site.filter.copy(
            strict = false,
            includes = owner as List<String>,
            excludes = state as List<String>,
            query = scope as String,
        )
        val api = repository.api
        val siteId = site.info.id
        // The token comes from the first NextPageItem section; with none, null is passed to the
        // search.
        val token = site.sections.filterIsInstance<NextPageItem>().firstOrNull()?.token
        val result = api.search(siteId, filter, token)
        (block as suspend (Site, Any?) -> Unit)(site, result)
    }

    private suspend fun loadPage() {
        val site = resultA as Site
        val filter = site.filter.copy(
            strict = false,
            includes = resultB as List<String>,
            excludes = owner as List<String>,
            query = state as String,
        )
        val repository = scope as PageRepository
        val result = repository.load(site.info.id, filter, false, site.sections)
        (block as suspend (Site, Any?) -> Unit)(site, result)
    }

    /**
     * Repacks its own slots into a kind 3 instance, shifting owner, state, scope and resultB into
     * the includes, excludes, query and repository positions. withContext invokes that instance
     * with its scope as the argument, which kind 3 ignores.
     */
    private suspend fun loadPageOnMain(site: Site) {
        withContext(
            Dispatchers.Main,
            LifecycleCoroutine(
                site,
                owner as List<String>,
                state as List<String>,
                scope as String,
                resultB as PageRepository,
                block as suspend (Site, Any?) -> Unit,
            ),
        )
    }

    /**
     * The two Ref slots belong to the caller, so the reload flag and the reset start time stay
     * visible to it after this returns.
     */
    private suspend fun awaitPageLoad(): Any? {
        val reloaded = block as Ref.BooleanRef
        val filter = scope as SearchFilter
        val startTime = resultB as Ref.LongRef
        val controller = state as ScriptController
        val pageState = controller.pageState
        // Poll the page status for up to 20 seconds, restarting once after a reload.
        while (Clock.now() < startTime.element + 20000) {
            val status = ScriptController.readStatus((owner as ScriptHost).webView)
            val code = status.code
            val ready = status.ready
            val loaded = status.loaded
            val error = status.error
            // Success needs no code, no error, and both loaded and ready.
            if (code == null && error == null && loaded && ready) {
                return LoadSuccess
            }
            // Still loading without an error, so the loop waits 400 ms and checks the status
            // again.
            if (error == null && (!loaded || !ready)) {
                delay(400L)
                continue
            }
            if (error != null) {
                val result = LoadFailure(error)
                controller.reportError(ErrorType.Crash, message = error)
                return result
            }
            if (code == null || error != null || !loaded || !ready) {
                continue
            }
            // Retry codes clear the pending result and keep polling without moving the deadline.
            if (filter.retryCodes.contains(code)) {
                pageState.pendingResult = null
                delay(400L)
                continue
            }
            // The first reload code reloads the page on the main dispatcher and restarts the
            // deadline from now. A reload code seen after that reload ends in failure.
            if (filter.reloadCodes.contains(code)) {
                if (!reloaded.element) {
                    pageState.pendingResult = null
                    withContext(Dispatchers.Main, ControllerReload(controller, null, 6))
                    startTime.element = Clock.now()
                    reloaded.element = true
                    continue
                }
                val result = LoadFailure("error code: $code even after reloading")
                controller.reportError(ErrorType.Status, code)
                return result
            }
            val result = LoadFailure("error code: $code")
            controller.reportError(ErrorType.Status, code)
            return result
        }
        // Reached once the clock passes startTime plus 20000. After a reload, startTime is the
        // reload moment, so the page gets a full new window.
        return LoadTimeout
    }

    private suspend fun splitCatalog(launchScope: CoroutineScope) {
        val selection = resultB as SelectionState
        val selectedIds = (selection.selected as List<SelectedItem>).map { it.id }
        val unselected = ArrayList<CatalogItem>()
        val toUpdate = ArrayList<CatalogItem>()
        val promoted = ArrayList<CatalogItem>()
        // Drops any catalog item whose id already appears in selection.existing.
        val candidates = (owner as Catalog).items.filter { item ->
            !(selection.existing as Iterable<CatalogItem>).map { it.id }.contains(item.id)
        }
        for (item in candidates) {
            if (selectedIds.isEmpty() || !selectedIds.contains(item.id)) {
                unselected.add(item)
                continue
            }
            // Promotion needs at least six selected entries. With only five selected, every
            // selected candidate goes to toUpdate instead.
            if (item.autoSelectable && (selection.selected as List<*>).size >= 6 && !item.isPinned && !item.isHidden &&
                !item.isLocked && !item.isPremium && !item.isCustom && !item.isDefault && !item.isDisabled
            ) {
                promoted.add(item)
                continue
            }
            toUpdate.add(item)
        }
        val store = state as ItemStore
        // The three lists are handled by separate async tasks in the given scope. awaitAll returns
        // once all of them finish and fails as soon as any of them fails.
        val first = launchScope.async(block = ItemLoadTask(store, unselected, null, 7))
        val second = launchScope.async(block = ItemUpdateTask(selection, toUpdate, scope as ItemRepository, null, 14))
        val third = launchScope.async(block = ItemLoadTask(block as ItemRepository, promoted, null, 8))
        awaitAll(first, second, third)
    }
}
