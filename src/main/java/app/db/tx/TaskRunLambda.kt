/*
 * A suspend function object that holds one of two jobs, chosen by which public constructor built
 * it and kept as an integer label beside untyped owner and block fields. The label-0 job hands the
 * caller's block to the database's k method, wrapped in a TransactionLambda. The other job turns a
 * category's sites and their actions into entities, adds a meta row and a price-filter row taken
 * from the manager's state, and saves them all through one SuspendSaveTask. The two boolean flags
 * mean different things in each branch: transaction options in the first, stored meta values in
 * the second. Neither branch reads the scope argument.
 */
package app.db.tx

import app.actions.SuspendSaveTask
import app.callbacks.Clock
import app.coroutines.CoroutineUtils
import app.model.BrandFilter
import app.model.Category
import app.model.CityFilter
import app.model.IdFilter
import app.model.KeywordFilter
import app.model.NameFilter
import app.model.TypedValue2
import app.model.UrlFilter
import app.model.WaitSilenceFilter
import app.search5.OffersSyncManager
import app.sites.data.ActionDataEntity
import app.sites.data.SearchCacheMetaEntity
import app.sites.data.SearchFilterEntity
import app.sites.data.SiteEntity
import app.util.w_2
import xe.y_2

// Label 0 runs a block on a database connection; any other label stores a category's sites and actions.
class TaskRunLambda private constructor(
    private val label: Int,
    private val suppressError: Boolean,
    private val useWriteLock: Boolean,
    private val owner: Any,
    private val block: Any
) : suspend (y_2) -> Any? {

    /**
     * Sets label 0 with the database as owner and the function as block, which is the pairing the
     * label-0 branch of invoke casts back to.
     */
    constructor(
        database: w_2,
        block: (Any?) -> Any?,
        suppressError: Boolean,
        useWriteLock: Boolean
    ) : this(0, suppressError, useWriteLock, database, block)

    /**
     * Sets label 1 with the manager as owner and the category as block; invoke treats every label
     * other than 0 this way.
     */
    constructor(
        manager: OffersSyncManager,
        category: Category,
        suppressError: Boolean,
        useWriteLock: Boolean
    ) : this(1, suppressError, useWriteLock, manager, category)

    /**
     * Returns whatever database.k returns for label 0, and Unit for the save job.
     */
    override suspend fun invoke(scope: y_2): Any? {
        return when (label) {
            0 -> {
                val database = owner as w_2
                // The flags cross over here: useWriteLock fills TransactionLambda's shared slot
                // and suppressError fills its immediate slot, while suppressError is also passed
                // to k on its own.
                @Suppress("UNCHECKED_CAST")
                val txBlock = block as (Any?) -> Any?
                database.k(
                    suppressError,
                    TransactionLambda(
                        database,
                        txBlock,
                        useWriteLock,
                        suppressError
                    )
                )
            }

            else -> {
                val manager = owner as OffersSyncManager
                val category = block as Category
                val groupsRepository = manager.groupsRepository
                val repository = groupsRepository.searchRepository
                // Query and filter are read when invoke runs, not when the object is built, so
                // state changes made in between show up in the saved rows.
                val state = manager.state
                val query = state.currentQuery
                val searchFilter = state.currentSearchFilter

                // Collects the actions of all sites in one list, each entity tagged with its own
                // site's id.
                val actionEntities = ArrayList<ActionDataEntity>()
                category.sites.forEach { site ->
                    val siteActions = site.actions
                    siteActions.forEach { action ->
                        val type: String
                        // actionOrder comes from indexOf, which gives the first equal element's
                        // position, so a list like [a, b, a] yields 0, 1, 0 when the two a's are
                        // equal.
                        val value: String?
                        val actionOrder = siteActions.indexOf(action)
                        // Each filter kind maps to a fixed type string, except TypedValue2, which
                        // brings its own.
                        when (action) {
                            is KeywordFilter -> {
                                type = "url"
                                value = action.value
                            }

                            is IdFilter -> {
                                type = "wait"
                                // IdFilter's value is turned into text so it fits the String? data
                                // field.
                                value = action.value.toString()
                            }

                            is NameFilter -> {
                                type = "script"
                                value = action.value
                            }

                            is WaitSilenceFilter -> {
                                type = "waitSilence"
                                // waitSilence has no payload, so its data is stored as null.
                                value = null
                            }

                            is CityFilter -> {
                                type = "scriptAndReload"
                                value = (action as CityFilter).value
                            }

                            is BrandFilter -> {
                                type = "waitElement"
                                value = action.value
                            }

                            is UrlFilter -> {
                                type = "getRequestWithCookie"
                                value = action.value
                            }

                            is TypedValue2 -> {
                                val typedValue = action as TypedValue2
                                type = typedValue.type
                                value = typedValue.value
                            }

                            // Filter is no sealed class here: any other kind ends as when would on a sealed one.
                            else -> throw NoWhenBranchMatchedException()
                        }

                        // The index counts from 0 within each site's own action list, so it starts
                        // again at 0 for every site.
                        actionEntities.add(
                            ActionDataEntity(
                                type = type,
                                sid = site.id,
                                index = actionOrder,
                                data = value
                            )
                        )
                    }
                }

                // A second pass over the same sites builds one SiteEntity per site; some fields
                // are renamed on the way, so incorrectCategory becomes disabled, nothingWasFound
                // becomes isEmptyOffers, and searchType is stored as its string form.
                val siteEntities = ArrayList<SiteEntity>()
                category.sites.forEach { site ->
                    siteEntities.add(
                        SiteEntity(
                            id = site.id,
                            name = site.name,
                            logo = site.logo,
                            hasOffersCache = site.hasOffersCache,
                            checkCaptcha = site.checkCaptcha,
                            disabled = site.incorrectCategory,
                            mobile = site.mobile,
                            cssEnable = site.cssEnable,
                            jsEnable = site.jsEnable,
                            imgEnable = site.imgEnable,
                            compression = site.compression,
                            isErrorOnSite = site.isErrorOnSite,
                            isErrorFromServer = site.isErrorFromServer,
                            isStopped = site.isStopped,
                            isEmptyOffers = site.nothingWasFound,
                            loading = site.loading,
                            isHidden = site.isHidden,
                            searchUrl = site.searchUrl,
                            searchType = site.searchType.toString(),
                            apiNeedWebView = site.apiNeedWebView,
                            useCache = site.useCache
                        )
                    )
                }

                // The timestamp is taken at save time; the two flags are stored as loading and
                // isStopped.
                val metaEntity = SearchCacheMetaEntity(
                    query = query,
                    category = category.category,
                    timestamp = Clock.now(),
                    loading = suppressError,
                    isStopped = useWriteLock
                )

                // Every save builds its filter row with the same id, 1, carrying only the price
                // bounds and the exact-match flag.
                val filterEntity = SearchFilterEntity(
                    id = 1,
                    minPrice = searchFilter.minPrice,
                    maxPrice = searchFilter.maxPrice,
                    isQueryMatchExact = searchFilter.isQueryMatchExact
                )

                val dao = repository.searchCacheDao
                // Actions, sites, meta and filter all go to one SuspendSaveTask (kind 0), run in one
                // transaction.
                CoroutineUtils.execute(
                    dao.database,
                    SuspendSaveTask(
                        dao,
                        actionEntities,
                        siteEntities,
                        metaEntity,
                        filterEntity,
                        0
                    )
                )
                // The save job yields Unit, so only label 0 gives the caller a meaningful value.
                Unit
            }
        }
    }
}
