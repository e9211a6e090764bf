package testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper (with [idle]), where the view models' results land as on the app's main
 * thread, until [done] gives a value (false counts as none); fails after about 30 s.
 */
fun <T> awaitMain(idle: () -> Unit = { shadowOf(Looper.getMainLooper()).idle() }, done: () -> T?): T {
    repeat(1500) {
        idle()
        done()?.takeIf { it != false }?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
