package app.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class RestartRequiredCollector(
    private val viewModel: AppUpdateViewModel,
) : FlowCollector<Boolean> {
    /**
     * Only needToRestartApp changes, so the status set by AvailabilityCollector is kept.
     */
    override suspend fun emit(value: Boolean) {
        withContext(Dispatchers.Main) {
            viewModel.setState(viewModel.state.value.copy(needToRestartApp = value))
        }
    }
}
