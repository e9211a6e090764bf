package app.search5

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.model.ClusterWithoutResult
import app.model.LoadingStatus
import app.model.OfferUI
import app.model.OffersGroupUi
import app.model.VisibilityState
import search.SearchHolder
import app.settings2.SettingsReader
import nh.GroupsSortOrder
import app.ui.HideGroupAction
import app.ui.HideOfferAction
import app.ui.NoOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.google.android.gms.internal.measurement.l4_2
import app.model.Site
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class OffersGroupsOperator(
    val hideOperator: OfferState,
    val analytics: SettingsReader,
    val repository: SearchHolder,
    /** The saved sort order (RESULT_VIEW_TYPE) as it changes; the controller applies it through SearchCollector. */
    val sortOrders: Flow<GroupsSortOrder> = emptyFlow()
) {
    var scope: CoroutineScope = CoroutineScope(Dispatchers.Main)
    val sortOrder = mutableStateOf(GroupsSortOrder.GROUPS_SORTED_BY_PRICE)
    val groupsState = MutableStateFlow(emptyList<OffersGroupUi>())
    val groupsStateCopy = groupsState
    val pendingState = MutableStateFlow(emptyList<Int>())
    val pendingStateCopy = pendingState
    /**
     * Pending ids with no matching group are dropped. Lookups run only when the pending list
     * changes, not when groups change.
     */
    val pendingFetcher = pendingStateCopy.map { ids -> ids.mapNotNull { findGroupById(it) } }

    /**
     * True while any group id is pending. The upstream stays active 5 seconds after the last
     * subscriber leaves, and the cached value resets to false 5 seconds after that.
     */
    val refreshTimer = pendingStateCopy
        .map { it.isNotEmpty() }
        .stateIn(
            scope,
            SharingStarted.WhileSubscribed(5.seconds.inWholeMilliseconds, 5.seconds.inWholeMilliseconds),
            false
        )
    var isLoading = false

    fun clearHiddenGroups() {
        if (hideOperator.state.value.isEmpty()) {
            return
        }
        // Each action restores only its own flag. The continue stops an offer action from being
        // checked as a group action.
        for (action in hideOperator.state.value) {
            if (action is HideOfferAction) {
                @Suppress("UNCHECKED_CAST")
                updateGroup(action.groupId, GroupUpdateFunction(1, action) as (OffersGroupUi) -> OffersGroupUi)
                continue
            }
            if (action is HideGroupAction) {
                updateGroup(action.groupId) { it.copy(isHidden = false) }
            }
        }
        hideOperator.state.value = emptyList()
        hideOperator.selection = NoOffer
    }

    fun findGroupById(id: Int): OffersGroupUi? {
        return groupsState.value.find { it.siteInfo.id == id }
    }

    suspend fun loadGroups(): Any? {
        val result = withContext(Dispatchers.Default) {
            repository.fetchGroups()
        }
        // State holds the fetched list before loadGroupsFrom runs, and this update also starts a
        // refresh.
        updateGroups { groups -> groups.map { group -> result.find { it.id == group.siteInfo.id }?.let { group.withSite(it) } ?: group } }
        return withContext(Dispatchers.Default) {
            loadGroupsFrom(result)
        }
    }

    suspend fun refreshGroups() {
        withContext(Dispatchers.Default) { repository.fetchAll() }
    }

    fun addGroups(vararg add: OffersGroupUi) {
        updateGroups { it + add }
    }

    fun updateGroup(groupId: Int, transform: (OffersGroupUi) -> OffersGroupUi) {
        updateGroups { groups -> groups.map { if (it.siteInfo.id == groupId) transform(it) else it } }
    }

    /**
     * Retries until no other writer changed the list between read and set, so transform may run
     * more than once and must have no side effects. Every call also launches a background refresh.
     */
    fun updateGroups(transform: (List<OffersGroupUi>) -> List<OffersGroupUi>) {
        while (true) {
            val current = groupsState.value
            val updated = transform(current)
            if (groupsState.compareAndSet(current, updated)) break
        }

        scope.launch {
            refreshGroups()
        }
    }

    /**
     * The group is only flagged removed, so findGroupById still returns it. Its hide results are
     * dropped before the remaining hidden flags are restored.
     */
    fun removeGroup(offerId: Int) {
        updateGroup(offerId) { it.copy(isHidden = true) }
        hideOperator.state.update { actions ->
            actions.filterNot { s -> s is HideGroupAction && s.groupId == offerId }
        }
        val last = hideOperator.selection
        if (last is HideGroupAction && last.groupId == offerId) {
            hideOperator.selection = NoOffer
        }
        clearHiddenGroups()
    }

    fun reset() {
        groupsState.value = emptyList()
        pendingState.value = emptyList()

        hideOperator.state.value = emptyList()
        hideOperator.selection = NoOffer
    }

    /** True while any shop is still being searched. */
    val offersState = groupsState.map { groups -> groups.any { it.loading } }

    /**
     * The groups as the results show them: by state (offers first), then by the lowest price of
     * each group, with each group's offers by price; OFFERS_SORTED_BY_PRICE puts the shown offers
     * of all the groups with offers in their place as single offers (OfferUI), by price across shops.
     * The groups past loading (no results) stand as one ClusterWithoutResult per state, the main
     * list's status sections. A sort order saved after the groups came sorts them again.
     */
    val sortedGroups = combine(groupsState, snapshotFlow { sortOrder.value }) { groups, order ->
        val byState = groups.map { it.copy(offers = l4_2.z(it.offers.sortedBy { offer -> offer.price })) }.sorted()
        if (order == GroupsSortOrder.GROUPS_SORTED_BY_PRICE) {
            withClusters(byState.sortedWith(compareBy<OffersGroupUi> { it.state.code }.thenBy { it.minOffersPrice }))
        } else {
            val offers = byState.filter { it.state == LoadingStatus.WITH_OFFERS }.flatMap { group ->
                group.offers.filter { it.visibility == VisibilityState.Shown }
                    .map { OfferUI(it, group.siteInfo, group.query, group.category, group.linkToOpenOnClick) }
            }
            byState.filter { it.state.code < LoadingStatus.WITH_OFFERS.code } + offers.sortedBy { it.offer.price } +
                withClusters(byState.filter { it.state.code > LoadingStatus.WITH_OFFERS.code })
        }
    }

    private fun withClusters(groups: List<OffersGroupUi>): List<Any> {
        val (shown, withoutResult) = groups.partition { it.state.code <= LoadingStatus.LOADING.code }
        return shown + withoutResult.groupBy { it.state }.map { (status, cluster) -> ClusterWithoutResult(status, l4_2.z(cluster)) }
    }

    fun findGroup(id: Int) = findGroupById(id)

    /** Puts each group in place of the group of the same shop, or adds it (GroupUpdateFunction kind 0). */
    @Suppress("UNCHECKED_CAST")
    fun updateGroups(vararg update: OffersGroupUi) {
        updateGroups(GroupUpdateFunction(0, update) as (List<OffersGroupUi>) -> List<OffersGroupUi>)
    }

    fun updateGroup(group: OffersGroupUi) = updateGroups(group)

    /** The ids of the shops whose cached state was put on the groups. */
    fun loadGroupsFrom(sites: List<Site>) = sites.map { it.id }

    /** A group that takes over the cached state of its shop. */
    private fun OffersGroupUi.withSite(site: Site) = copy(
        actions = site.actions,
        isErrorOnSite = site.isErrorOnSite,
        isErrorFromServer = site.isErrorFromServer,
        isStopped = site.isStopped,
        nothingWasFound = site.nothingWasFound,
        loading = site.loading,
        hasOffersCache = site.hasOffersCache,
        isHidden = site.isHidden,
        linkToOpenOnClick = site.searchUrl,
        searchType = site.searchType
    )
}
