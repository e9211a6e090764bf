package app.swipe

import app.repository2.AppSettingsRepository
import app.util.AppUtils
import app.viewmodel.SearchTaskA
import app.viewmodel.SearchViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kind 20, launched by the main view model at the app's start below API 33, where posting
 * notifications needs no permission: while the app would still explain notifications, push is
 * turned on and the explanation is not needed any more.
 */
class StateMachineLambda(val target: Any, @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    /** The value that kind 6 puts in the common controller's state. */
    var value: Any? = null

    /** Kind 6 (HomeEventHandler kind 5): the search's progress becomes the common controller's. */
    constructor(target: Any, value: Any?, completion: Continuation<Any?>?, kind: Int) : this(target, completion, kind) {
        this.value = value
    }

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 6) {
            val controller = target as app.search4.SearchViewModel
            controller.setState(controller.mutableState.value.copy(progressState = value as app.search5.SearchProgressState))
            return
        }
        val viewModel = target as SearchViewModel
        if (SearchTaskA(1, viewModel).run() != true) return
        viewModel.productDetails.applySetting(true)
        AppUtils.updatePreference(viewModel.pendingQueries.dataStore, AppSettingsRepository.needToShowNotificationDialogTag, false)
    }
}
