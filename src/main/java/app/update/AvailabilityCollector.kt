/*
 * Maps each availability emission to an update status and writes it into the view model's state,
 * leaving needToRestartApp as it was. The two repository checks are read first on the caller's
 * dispatcher, and the decision and the state write then run on Main.
 */
package app.update

import app.callbacks.Clock
import app.repository2.UpdateMessageRepository
import app.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class AvailabilityCollector(
    private val viewModel: AppUpdateViewModel,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        val hasUserFlag = (viewModel.availabilityCheck.repository as UpdateMessageRepository).hasUserFlag()
        val isUpdateMessageDue = (viewModel.necessityCheck.repository as UpdateMessageRepository).isUpdateMessageDue()

        withContext(Dispatchers.Main) {
            // Null and false both mean no update.
            val updateState = if (value != true) {
                viewModel.state.value.copy(updateStatus = UpdateStatus.NOT_AVAILABLE)
            } else if (hasUserFlag) {
                // Remember when the update message was last shown
                val now = Clock.now()
                // With a true value, a set user flag gives AVAILABLE_NECESSARY even when the
                // message is not due. Without the flag, isUpdateMessageDue chooses between
                // NOT_AVAILABLE and AVAILABLE_NOT_NECESSARY.
                AppUtils.updatePreference(
                    (viewModel.delayProvider.repository as UpdateMessageRepository).dataStore,
                    UpdateMessageRepository.lastUpdateMessageTimeKey,
                    now,
                )
                viewModel.state.value.copy(updateStatus = UpdateStatus.AVAILABLE_NECESSARY)
            } else if (!isUpdateMessageDue) {
                viewModel.state.value.copy(updateStatus = UpdateStatus.NOT_AVAILABLE)
            } else {
                // Remember when the update message was last shown
                val now = Clock.now()
                // The current time is stored only on the two branches that report an available
                // update.
                AppUtils.updatePreference(
                    (viewModel.delayProvider.repository as UpdateMessageRepository).dataStore,
                    UpdateMessageRepository.lastUpdateMessageTimeKey,
                    now,
                )
                viewModel.state.value.copy(updateStatus = UpdateStatus.AVAILABLE_NOT_NECESSARY)
            }

            // The write happens on Main and replaces the whole state with the copied value.
            viewModel.setState(updateState)
        }
    }
}
