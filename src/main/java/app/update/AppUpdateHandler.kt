/*
 * Exposes the update controller's state flow unchanged as updateFlow for collectors.
 */
package app.update

import app.update2.InAppUpdateController

class AppUpdateHandler(
    val appUpdateManager: InAppUpdateController,
) {
    val updateFlow = appUpdateManager.state
}
