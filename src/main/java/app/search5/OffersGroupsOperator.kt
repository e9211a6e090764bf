package app.search5

import androidx.compose.runtime.mutableStateOf
import app.model.OffersGroupUi
import search.SearchHolder
import app.settings2.SettingsReader
import nh.GroupsSortOrder
import app.ui.HideGroupAction
import app.ui.HideOfferAction
import app.ui.NoOffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.seconds

class OffersGroupsOperator(
    val hideOperator: HideOperator,
    val analytics: SettingsReader,
    val repository: SearchHolder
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
        if (hideOperator.state.actions.value.isEmpty()) {
            return
        }
        // Each action restores only its own flag. The continue stops an offer action from being
        // checked as a group action.
        for (action in hideOperator.state.actions.value) {
            if (action is HideOfferAction) {
                updateGroup(action.groupId) { it.copy(isOfferHidden = false) }
                continue
            }
            if (action is HideGroupAction) {
                updateGroup(action.groupId) { it.copy(isHidden = false) }
            }
        }
        hideOperator.hideResults.value = emptyList()
        hideOperator.lastResult = NoOffer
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
        updateGroups { result }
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
        updateGroup(offerId) { it.copy(isRemoved = true) }
        hideOperator.hideResults.update { actions ->
            actions.filterNot { s -> s is HideGroupAction && s.groupId == offerId }
        }
        val last = hideOperator.lastResult
        if (last is HideGroupAction && last.groupId == offerId) {
            hideOperator.lastResult = NoOffer
        }
        clearHiddenGroups()
    }

    fun reset() {
        groupsState.value = emptyList()
        pendingState.value = emptyList()

        hideOperator.hideResults.value = emptyList()
        hideOperator.lastResult = NoOffer
    }
}
