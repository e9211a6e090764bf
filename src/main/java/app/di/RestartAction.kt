package app.di

import ru.selvorio.MainActivity

class RestartAction(private val activity: MainActivity) {
    fun checkAppUpdate(){
        activity.appUpdateHandler.updateManager
            .checkForUpdate()
    }
    fun clearRestartFlag(){
        // Always writes false, whatever the current value is.
        activity.restartAppHandler.isFlagSecure
            .value = false
    }
}
