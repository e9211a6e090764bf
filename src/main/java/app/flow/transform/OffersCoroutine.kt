package app.flow.transform

import app.content2.Option
import app.model.KeywordFilter
import app.model.OfferList
import app.model.OffersGroupUi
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
     * Resume point. Kind 0 uses labels 0 to 2 and kind 1 uses labels 0 to 4. Any other label
     * throws.
     */
    var label: Int = 0

    var holder: Any? = null

    val kind: Int

    var slot: Any? = null

    val owner: Any?

    val payload: Any?

    var flag: Boolean = false

    var receiver: Any? = null

    /**
     * Kind 0 needs the scope as its receiver, and only l sets it.
     */
    constructor(
        versionRef: kotlin.jvm.internal.v_2,
        store: b5.a0_2,
        value: Any?,
        updateCache: Boolean,
        completion: vd.c_2?
    ) : super(2, completion) {
        kind = 0
        slot = versionRef
        owner = store
        payload = value
        flag = updateCache
    }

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
     * Each call creates a fresh instance through l and starts it, so this instance is never run
     * itself.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return when (kind) {
            0 -> (l(scope as b5.j0_2, completion as vd.c_2) as OffersCoroutine).n(rd.a0_2.a)
            else -> (l(scope as xe.y_2, completion as vd.c_2) as OffersCoroutine).n(rd.a0_2.a)
        }
    }

    override fun l(value: Any?, completion: vd.c_2): vd.c_2 {
        when (kind) {
            0 -> {
                val coroutine = OffersCoroutine(
                    slot as kotlin.jvm.internal.v_2,
                    owner as b5.a0_2,
                    payload,
                    flag,
                    completion
                )
                // Only kind 0 keeps the scope. Kind 1 ignores the value passed to l.
                coroutine.receiver = value
                return coroutine
            }
            else -> return OffersCoroutine(
                receiver as SearchController,
                payload as OffersGroupUi,
                owner as Option,
                completion
            )
        }
    }

    override fun n(result: Any?): Any? {
        when (kind) {
            0 -> {
                val store = owner as b5.a0_2
                val versionRef = slot as kotlin.jvm.internal.v_2
                val state = label
                val done = rd.a0_2.a
                val newData = payload
                val suspended = wd.a.COROUTINE_SUSPENDED
                when (state) {
                    0, 1 -> {
                        val versionTarget: kotlin.jvm.internal.v_2
                        val scope: b5.j0_2
                        val version: Any?
                        if (state == 0) {
                            rd.a.f(result)
                            scope = receiver as b5.j0_2
                            val coordinator = store.h()
                            receiver = scope
                            holder = versionRef
                            label = 1
                            // The new version is stored in versionRef before the write, so the
                            // caller sees it even if the write fails.
                            version = coordinator.a(this)
                            if (version === suspended) {
                                return suspended
                            }
                            versionTarget = versionRef
                        } else {
                            versionTarget = holder as kotlin.jvm.internal.v_2
                            scope = receiver as b5.j0_2
                            rd.a.f(result)
                            version = result
                        }
                        versionTarget.a = (version as Number).toInt()
                        // Both slots are cleared before the write, so nothing stays referenced
                        // while it runs.
                        receiver = null
                        holder = null
                        label = 2
                        // A closed scope throws before anything is written.
                        if (scope.c.get()) {
                            throw IllegalStateException("This scope has already been closed.")
                        }
                        // The data is written by a RequestCoroutine of kind 2 on this scope.
                        val written = ie.a.f(scope.a, RequestCoroutine(scope, newData, null), this)
                        if (written === suspended) {
                            return suspended
                        }
                    }
                    2 -> rd.a.f(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The cache is updated only after the write returns. It uses the data's hash, with
                // null as 0, and the new version, so version 7 and data hashing to 42 give the
                // state (42, 7, data). RequestCoroutine kind 1 later checks this hash.
                if (flag) {
                    store.h.d(b5.d_2(newData?.hashCode() ?: 0, versionRef.a, newData))
                }
                return done
            }
            else -> {
                val group = payload as OffersGroupUi
                val searchController = receiver as SearchController
                val selectionState = searchController.selectionState
                val groupsOperator = searchController.groupsOperator
                val state = label
                val done = rd.a0_2.a
                val suspended = wd.a.COROUTINE_SUSPENDED
                // Labels 0 to 4 are valid. 4 means only the final update after an error is left.
                if (state < 0 || state > 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 4) {
                    rd.a.f(result)
                } else {
                    val resource: Resource<*>
                    lateinit var offers: List<*>
                    var known = false
                    var succeeded = true
                    when (state) {
                        0, 1 -> {
                            val response: Any?
                            if (state == 0) {
                                rd.a.f(result)
                                searchController.log("get offers | site id: " + group.site.id)
                                // The group is updated once before the request is made.
                                groupsOperator.update(
                                    OffersGroupUi.copyWithMask(
                                        group, null, null, null, null, false, null, null, null, null, true,
                                        false, false, false, false, false, false, false, false, null, 523775
                                    )
                                )
                                val option = owner as Option
                                // search keyword: the option's label, else the first keyword filter, else the site url
                                var keyword = option.label
                                if (keyword == null) {
                                    val keywordFilters = ArrayList<Any?>()
                                    for (action in group.actions) {
                                        if (action is KeywordFilter) {
                                            keywordFilters.add(action)
                                        }
                                    }
                                    val keywordFilter = sd.m_2.n0(keywordFilters) as KeywordFilter?
                                    keyword = keywordFilter?.value
                                    if (keyword == null) {
                                        keyword = group.site.url
                                    }
                                }
                                val dispatcher = ef.d_2.c
                                // The request runs on the dispatcher, and its Resource comes back
                                // as the response.
                                val block = af.i0_2(searchController, group, option, keyword, null, 13)
                                label = 1
                                response = xe.b0_2.F(dispatcher, block, this)
                                if (response === suspended) {
                                    return suspended
                                }
                            } else {
                                rd.a.f(result)
                                response = result
                            }
                            resource = response as Resource<*>
                            succeeded = resource.isSuccess()
                            if (succeeded) {
                                val offerList = resource.data as OfferList?
                                offers = offerList?.offers ?: sd.r_2.a
                                searchController.log(
                                    "offers gotten | site id: " + group.site.id + " | amount: " + offers.size
                                )
                                val loadingState = searchController.loadingState
                                holder = resource
                                slot = offers
                                label = 2
                                loadingState.h(false, this)
                            }
                        }
                        2 -> {
                            offers = slot as List<*>
                            resource = holder as Resource<*>
                            rd.a.f(result)
                        }
                        else -> {
                            // After resuming from the selection, known comes from flag, which was
                            // saved as false. The contains check is skipped, so the group gets
                            // updated.
                            known = flag
                            offers = slot as List<*>
                            resource = holder as Resource<*>
                            rd.a.f(result)
                        }
                    }
                    if (succeeded) {
                        if (state != 3) {
                            // A site id that is already known skips both the selection and the
                            // offers update.
                            known = searchController.siteIds.contains(group.site.id)
                            if (!known) {
                                val siteId = group.site.id
                                holder = resource
                                slot = offers
                                flag = known
                                label = 3
                                if (selectionState.select(siteId, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        // A locked group keeps its current state even when the request succeeded.
                        if (!group.isLocked && !known) {
                            val immutableOffers = l4_2.z(offers)
                            val offerList = resource.data as OfferList?
                            val nextPage = offerList?.nextPage
                            // hasOffers and isEmpty are always opposite.
                            val hasOffers = !offers.isEmpty()
                            val isEmpty = offers.isEmpty()
                            groupsOperator.update(
                                OffersGroupUi.copyWithMask(
                                    group, null, null, null, null, false, null, immutableOffers, null, nextPage,
                                    false, false, false, false, false, false, hasOffers, isEmpty, false, null, 417983
                                )
                            )
                        }
                    }
                    // A resource that is neither an error nor a success returns here, after only
                    // the update made before the request.
                    if (!resource.isError()) {
                        return done
                    }
                    val error = resource.error
                    searchController.log(
                        "get offers ERROR " + ApiError.describe(error ?: ApiError(2)) + " | site id: " + group.site.id
                    )
                    val siteId = group.site.id
                    // The slots are cleared because label 4 only needs the group for the final
                    // update.
                    holder = null
                    slot = null
                    label = 4
                    if (selectionState.select(siteId, this) === suspended) {
                        return suspended
                    }
                }
                // Only reached after an error, either directly or by resuming at label 4.
                groupsOperator.update(
                    OffersGroupUi.copyWithMask(
                        group, null, null, null, null, false, null, null, null, null, false,
                        false, true, false, false, false, false, false, false, null, 517631
                    )
                )
                return done
            }
        }
    }
}
