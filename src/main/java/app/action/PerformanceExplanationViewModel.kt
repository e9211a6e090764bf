package app.action

import app.data.SettingsDataSource
import app.state.FlowStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The detail screen's performance explanation, written from its callers ([SuspendAction], the
 * save of its flag in app.search2.SearchCoroutine kind 4, app.detail.DetailBodyLambda): the page
 * shown, the "no longer show" flag and whether the dialog shows. The flag is kept in the settings
 * store ([SettingsDataSource.PERFORMANCE_EXPLANATION_KEY]) and read back when the state is first
 * collected.
 */
class PerformanceExplanationViewModel(val eventBus: PerformanceExplanationSettings) :
    FlowStateHolder<PerformanceExplanationState>(PerformanceExplanationState(ExplanationPage.FIRST, false, false)) {

    override fun initialize() {
        controllerScope.launch {
            val saved = eventBus.dataSource.dataStore.data.first()[SettingsDataSource.PERFORMANCE_EXPLANATION_KEY] ?: false
            setState(mutableState.value.copy(noLongerShow = saved))
        }
    }

    /** "No longer show" ticked: [SuspendAction] kind 0 sets the flag once. */
    @Suppress("UNCHECKED_CAST")
    fun noLongerShow() {
        controllerScope.launch(block = SuspendAction(this, null, 0) as suspend CoroutineScope.() -> Unit)
    }

    /** The next page: [SuspendAction] kind 1. */
    @Suppress("UNCHECKED_CAST")
    fun nextPage() {
        controllerScope.launch(block = SuspendAction(this, null, 1) as suspend CoroutineScope.() -> Unit)
    }
}

/** Where the explanation's flag is stored. */
class PerformanceExplanationSettings(val dataSource: SettingsDataSource)

/**
 * The explanation's state: its page, the "no longer show" flag, the dialog shown. [copy] is the
 * data class's copy in its compiled form (a set bit of the mask keeps that field), as
 * [SuspendAction] calls it.
 */
data class PerformanceExplanationState(
    @JvmField val item: ExplanationPage,
    @JvmField val noLongerShow: Boolean,
    @JvmField val showDialog: Boolean,
) {
    companion object {
        @JvmStatic
        fun copy(state: PerformanceExplanationState, item: ExplanationPage?, noLongerShow: Boolean, showDialog: Boolean, mask: Int) =
            PerformanceExplanationState(
                if (mask and 1 != 0 || item == null) state.item else item,
                if (mask and 2 != 0) state.noLongerShow else noLongerShow,
                if (mask and 4 != 0) state.showDialog else showDialog,
            )
    }
}

/** The explanation's pages in order; [SuspendAction] kind 1 moves to the next (past the last it throws). */
enum class ExplanationPage { FIRST, AFTER_FIRST, AFTER_SECOND, AFTER_THIRD, AFTER_FOURTH }
