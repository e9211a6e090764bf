/*
 * Holds the app's update state, starting as not available with no restart needed, and feeds it
 * from two flows: update availability goes through AvailabilityCollector and the restart flag
 * through RestartRequiredCollector.
 */
package app.update

import app.FlagHolder
import app.repository.UpdateRepositoryHolder
import app.state.FlowStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppUpdateViewModel(
    val appUpdateHandler: AppUpdateHandler,
    val restartAppHandler: FlagHolder,
    val availabilityCheck: UpdateRepositoryHolder,
    val necessityCheck: UpdateRepositoryHolder,
    val delayProvider: UpdateRepositoryHolder,
) : FlowStateHolder<UpdateState>(
    initialState = UpdateState(
        updateStatus = UpdateStatus.NOT_AVAILABLE,
        needToRestartApp = false,
    ),
) {

    /**
     * Both collections run on the IO dispatcher in controllerScope, and each collector switches to
     * Main itself before touching state.
     */
    override fun initialize() {
        controllerScope.launch(Dispatchers.IO) {
            appUpdateHandler.updateFlow.collect(AvailabilityCollector(this@AppUpdateViewModel))
        }

        controllerScope.launch(Dispatchers.IO) {
            restartAppHandler.flagFlow.collect(RestartRequiredCollector(this@AppUpdateViewModel))
        }
    }
}
