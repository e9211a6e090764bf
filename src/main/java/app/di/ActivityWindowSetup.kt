/*
 * Prepares the MainActivity in separate suspend steps: it makes the window background transparent
 * after a 300 ms pause, requests app update info while created, and emits the first locale's
 * language code to the locale repository.
 */
package app.di

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import ru.selvorio.MainActivity

class ActivityWindowSetup(
    private val activity: MainActivity
){
    suspend fun setTransparentWindow(){
        delay(300L)
        activity.window.setBackgroundDrawableResource(android.R.color.transparent)
    }
    suspend fun restartOnCreated(){
        // repeatOnLifecycle suspends until the lifecycle is destroyed, and it reruns the block
        // each time the lifecycle reaches CREATED again.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val instance = RestartAction(activity)
            instance.checkAppUpdate()
        }
    }
    suspend fun syncLocale(){
        val instance = activity.resources
        val locale = instance?.configuration?.locales?.get(0)
        if(locale != null) {
            activity.localeRepository.defaultLocaleState.emit(locale.language)
        }
    }
}
