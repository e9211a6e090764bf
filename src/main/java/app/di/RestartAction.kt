package app.di

import kotlinx.coroutines.CoroutineScope
import ru.selvorio.MainActivity

class RestartAction(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    /** The restart coroutine (kind 1) that TaskDispatcher kind 10 launches on the activity's lifecycleScope. */
    constructor(activity: MainActivity, completion: Any?, kind: Int) : this(activity)

    /** The restart flag is cleared and the downloaded update installed, which restarts the app. */
    override suspend fun invoke(scope: CoroutineScope) {
        clearRestartFlag()
        activity.restart()
    }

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
