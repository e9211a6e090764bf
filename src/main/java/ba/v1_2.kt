package ba

import android.app.ActivityOptions
import android.os.Build

/**
 * R8-merged holder of the text classification menu's options (written from DispatchTask's
 * RemoteAction case): from API 34 the pending intent may start its activity from the background.
 */
object v1_2 {
    @JvmStatic
    fun d(options: ActivityOptions): ActivityOptions {
        if (Build.VERSION.SDK_INT >= 34) {
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        }
        return options
    }
}
