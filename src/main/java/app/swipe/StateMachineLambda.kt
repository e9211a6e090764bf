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
    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = target as SearchViewModel
        if (SearchTaskA(1, viewModel).run() != true) return
        viewModel.productDetails.applySetting(true)
        AppUtils.updatePreference(viewModel.pendingQueries.dataStore, AppSettingsRepository.needToShowNotificationDialogTag, false)
    }
}
