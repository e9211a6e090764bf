package app.di

import ru.selvorio.MainActivity

class RestartAction(private val activity: MainActivity) {
    fun checkAppUpdate(){
        activity.appUpdateHandler.appUpdateManager
            .requestUpdateInfo()
    }
    fun clearRestartFlag(){
        // Always writes false, whatever the current value is.
        activity.restartAppHandler.flag
            .value = false
    }
}
