/*
 * Runs one of two suspendable bodies as a hand-written state machine, chosen by kind and resumed
 * through label. Kind 0 stores a version number from the store's coordinator, writes the payload
 * through the scope passed to create, and then, if flag is set, puts the payload, its hash code
 * and that version into the in-memory cache. Kind 1 marks a site group as loading, picks a search
 * keyword, runs an OffersRequest on Dispatchers.IO, and writes success or error back into the
 * group through the groups operator. Between suspensions, holder, slot, flag and receiver keep the
 * locals that a resumed pass reads back in the matching branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.flow.transform

import app.content2.Option
import app.model.KeywordFilter
import app.model.Offer
import app.model.OffersGroup
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.OffersGroupUi
import app.search5.OffersRequest
import app.search5.SearchController
import com.google.android.gms.internal.measurement.l4_2
import response.ApiError
import app.Resource

/**
 * Coroutine bodies with one argument, merged into one class. [kind] selects the body:
 * 0 writes data under a new version and optionally updates the cache,
 * 1 loads the offers of a site group and updates its UI state.
 */
class OffersCoroutine : xd.i_2, ge.e_2 {

    /**
     * Resume point: 0 on the first pass, then the number of the suspension last left. Kind 0 uses
     * 0 to 2 and kind 1 uses 0 to 4; any other value throws.
     */
    var label: Int = 0

    /**
     * Saves a value across a suspension: in kind 0 the version ref before the coordinator call, in
     * kind 1 the Resource before the emit and the success-path selection. It is set back to null
     * once no later state needs it.
     */
    var holder: Any? = null

    /**
     * Fixed by the constructor, 0 or 1. invoke, create and invokeSuspend all switch on it, so
     * every other field is read according to this value.
     */
    val kind: Int

    /**
     * In kind 0, the Ref.IntRef that receives the version. In kind 1, it starts null, holds the
     * offers list across states 2 and 3, and is cleared before state 4.
     */
    var slot: Any? = null

    /**
     * In kind 0, the store that supplies the coordinator and the in-memory cache. In kind 1, the
     * Option whose subtitle is tried first as the keyword.
     */
    val owner: Any?

    val payload: Any?

    var flag: Boolean = false

    /**
     * In kind 0, it is null until create stores the scope here; it is kept across the version
     * suspension and cleared after it. In kind 1, it is the SearchController, set once by the
     * constructor.
     */
    var receiver: Any? = null

    /**
     * Builds a kind 0 template. Receiver stays null here, so this instance must go through create
     * before invokeSuspend can read a scope.
     */
    constructor(
        versionRef: Ref.IntRef,
        store: b5.a0_2,
        value: Any?,
        updateCache: Boolean,
        completion: vd.c_2?
    ) : super(2, completion) {
        kind = 0
        slot = versionRef
        owner = store
        payload = value
        // When true, a successful write is followed by a cache update that carries the written
        // data.
        flag = updateCache
    }

    /**
     * Builds a kind 1 template. Slot, holder and flag start empty and are filled only while a run
     * is suspended.
     */
    constructor(
        searchController: SearchController,
        group: OffersGroupUi,
        option: Option,
        completion: vd.c_2?
    ) : super(2, completion) {
        kind = 1
        receiver = searchController
        payload = group
        owner = option
    }

    /**
     * Makes a fresh instance through create and starts it with a Unit result. The template's own
     * label and saved fields are not advanced by this call.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (kind) {
            // Kind 0 casts the scope to the type that has closed and writeData. Kind 1 casts it to
            // xe.y_2, which its create branch ignores.
            0 -> (create(scope as b5.j0_2, completion as vd.c_2) as OffersCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(scope as xe.y_2, completion as vd.c_2) as OffersCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Copies the constructor arguments into a new instance, so each run has its own label and
     * saved locals. Only kind 0 keeps the argument, placing it in receiver where state 0 reads it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val coroutine = OffersCoroutine(
                    slot as Ref.IntRef,
                    owner as b5.a0_2,
                    payload,
                    flag,
                    completion as vd.c_2
                )
                coroutine.receiver = value
                return coroutine as Continuation<Unit>
            }
            else -> return OffersCoroutine(
                receiver as SearchController,
                payload as OffersGroupUi,
                owner as Option,
                completion as vd.c_2
            ) as Continuation<Unit>
        }
    }

    /**
     * Each pass runs from the state named by label to the next suspension, where it returns
     * COROUTINE_SUSPENDED, or to the end, where it returns Unit. On a resumed pass, outcome
     * carries the value that was awaited.
     */
    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val result = outcome.value
        when (kind) {
            0 -> {
                val store = owner as b5.a0_2
                val versionRef = slot as Ref.IntRef
                val state = label
                val done = Unit
                val newData = payload
                val suspended = wd.a.COROUTINE_SUSPENDED
                when (state) {
                    0, 1 -> {
                        val versionTarget: Ref.IntRef
                        val scope: b5.j0_2
                        val version: Any?
                        if (state == 0) {
                            rd.a.f(result)
                            scope = receiver as b5.j0_2
                            // Receiver, holder and label are set before the call, so that a
                            // suspended call can resume in the else branch with the same scope and
                            // ref.
                            val coordinator = store.coordinator
                            receiver = scope
                            holder = versionRef
                            label = 1
                            // Example: if the coordinator returns 7 without suspending, version
                            // falls through to the assignment below and versionRef.element becomes
                            // 7. If it suspends, the 7 arrives later as result at state 1.
                            version = (suspend { coordinator.incrementAndGetVersion() }).startCoroutineUninterceptedOrReturn(this)
                            if (version === suspended) {
                                return suspended
                            }
                            versionTarget = versionRef
                        } else {
                            versionTarget = holder as Ref.IntRef
                            scope = receiver as b5.j0_2
                            rd.a.f(result)
                            version = result
                        }
                        versionTarget.element = (version as Number).toInt()
                        // Both fields are cleared before the write, because nothing after this
                        // point reads them from the object.
                        receiver = null
                        holder = null
                        label = 2
                        // The closed check runs after the version has been stored and before any
                        // data is written.
                        if (scope.closed.get()) {
                            throw IllegalStateException("This scope has already been closed.")
                        }
                        // Label is already 2, so whether the write returns at once or after
                        // resuming, control reaches the cache step below.
                        val written = (suspend { scope.writeData(newData) }).startCoroutineUninterceptedOrReturn(this)
                        if (written === suspended) {
                            return suspended
                        }
                    }
                    // Resumed after the write; the write's own result is not used.
                    2 -> rd.a.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cache entry pairs the data with its hash code, 0 for null, and with the
                // version stored by this run.
                if (flag) {
                    store.inMemoryCache.tryUpdate(b5.d_2(newData, newData?.hashCode() ?: 0, versionRef.element))
                }
                return done
            }
            else -> {
                val group = payload as OffersGroupUi
                val searchController = receiver as SearchController
                val selectionState = searchController.selectionState
                val groupsOperator = searchController.offersGroupsOperator
                val state = label
                val done = Unit
                val suspended = wd.a.COROUTINE_SUSPENDED
                // This body never sets a label outside 0 to 4, so such a value means a resume
                // without a started run.
                if (state < 0 || state > 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // State 4 resumes after the error-path selection and goes straight to marking the
                // group as failed.
                if (state == 4) {
                    rd.a.f(result)
                } else {
                    val resource: Resource<*>
                    lateinit var offers: List<*>
                    // Succeeded starts true because states 2 and 3 are only ever reached after a
                    // successful Resource. Resuming in those states must therefore take the
                    // success path.
                    var known = false
                    var succeeded = true
                    when (state) {
                        0, 1 -> {
                            val response: Any?
                            if (state == 0) {
                                rd.a.f(result)
                                searchController.log("get offers | site id: " + group.siteInfo.id)
                                // A copy of the group with loading set is shown before the request
                                // starts.
                                groupsOperator.updateGroup(group.copy(loading = true))
                                val option = owner as Option
                                // search keyword: the option's label, else the first keyword filter, else the site url
                                var keyword = option.subtitle
                                // Example: with a null subtitle and actions that hold
                                // KeywordFilters with values "a" and then "b", the keyword is "a".
                                // If there is no KeywordFilter, or the first one has a null value,
                                // the site url is used.
                                if (keyword == null) {
                                    val keywordFilters = ArrayList<Any?>()
                                    for (action in group.actions) {
                                        if (action is KeywordFilter) {
                                            keywordFilters.add(action)
                                        }
                                    }
                                    val keywordFilter = keywordFilters.firstOrNull() as KeywordFilter?
                                    keyword = keywordFilter?.value
                                    if (keyword == null) {
                                        keyword = group.siteInfo.url
                                    }
                                }
                                val dispatcher = Dispatchers.IO
                                // The request runs on the IO dispatcher while this coroutine waits
                                // for its Resource, which comes back as response or as a later
                                // result at state 1.
                                val block = OffersRequest(searchController, group, option, keyword)
                                label = 1
                                response = (suspend { withContext(dispatcher, block) }).startCoroutineUninterceptedOrReturn(this)
                                if (response === suspended) {
                                    return suspended
                                }
                            } else {
                                rd.a.f(result)
                                response = result
                            }
                            // Offers are taken only from a successful Resource; a null data group
                            // gives an empty list.
                            resource = response as Resource<*>
                            succeeded = resource.isSuccess()
                            if (succeeded) {
                                val offerList = resource.data as OffersGroup?
                                offers = offerList?.offers ?: emptyList<Offer>()
                                searchController.log(
                                    "offers gotten | site id: " + group.siteInfo.id + " | amount: " + offers.size
                                )
                                val loadingState = searchController.isPreparing
                                // Resource and offers are saved and label set to 2 before the
                                // emit, so a resume at state 2 can restore them.
                                holder = resource
                                slot = offers
                                label = 2
                                (suspend { loadingState.emit(false) }).startCoroutineUninterceptedOrReturn(this)
                            }
                        }
                        2 -> {
                            offers = slot as List<*>
                            resource = holder as Resource<*>
                            rd.a.f(result)
                        }
                        else -> {
                            // Resumed after the success-path selection. Known comes back from
                            // flag, which was saved while known was false.
                            known = flag
                            offers = slot as List<*>
                            resource = holder as Resource<*>
                            rd.a.f(result)
                        }
                    }
                    if (succeeded) {
                        // At state 3 the selection has already run, so the handled check is
                        // skipped.
                        if (state != 3) {
                            // A site that is not yet handled is selected before its offers are
                            // shown. The locals are saved first, so the update below can run after
                            // resuming at state 3.
                            known = searchController.handledSiteIds.contains(group.siteInfo.id)
                            if (!known) {
                                val siteId = group.siteInfo.id
                                holder = resource
                                slot = offers
                                flag = known
                                label = 3
                                if (selectionState.select(siteId, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // A stopped group or an already handled site is left as it is. Otherwise
                        // the group gets the offers, the next page url and cleared error flags.
                        // Example: 3 offers give hasOffersCache true and nothingWasFound false,
                        // while 0 offers give the reverse.
                        if (!group.isStopped && !known) {
                            val immutableOffers = l4_2.z(offers as List<Offer>)
                            val offerList = resource.data as OffersGroup?
                            val nextPage = offerList?.url
                            val hasOffers = !offers.isEmpty()
                            val isEmpty = offers.isEmpty()
                            groupsOperator.updateGroup(
                                group.copy(
                                    offers = immutableOffers, lastUrl = nextPage, loading = false, isErrorOnSite = false, isErrorFromServer = false,
                                    isCaptcha = false, hasOffersCache = hasOffers, nothingWasFound = isEmpty
                                )
                            )
                        }
                    }
                    // Every non-error Resource ends here, including a success whose group was not
                    // updated.
                    if (!resource.isError()) {
                        return done
                    }
                    // When the error is null, a default ApiError is built only to produce the log
                    // message.
                    val error = resource.error
                    searchController.log(
                        "get offers ERROR " + ApiError.resolveMessage(error ?: ApiError(2)) + " | site id: " + group.siteInfo.id
                    )
                    val siteId = group.siteInfo.id
                    // Holder and slot are cleared because state 4 reads nothing saved.
                    holder = null
                    slot = null
                    label = 4
                    if (selectionState.select(siteId, this) === suspended) {
                        return suspended
                    }
                }
                // Reached only on error, either after the selection or on a resume at state 4. It
                // clears loading and marks a server error.
                groupsOperator.updateGroup(group.copy(loading = false, isErrorFromServer = true, isCaptcha = false))
                return done
            }
        }
    }
}
