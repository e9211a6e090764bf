package testing

import android.os.Looper
import app.network.NetworkClient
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
    // What the coroutine workers of the whole JVM and the app's HTTP client are doing, for a wait that the work never ended.
    val workers = Thread.getAllStackTraces().filterKeys { it.name.startsWith("DefaultDispatcher") }
    workers.forEach { (thread, stack) -> println("${thread.name} ${thread.state} ${stack.take(6).joinToString(" < ")}") }
    val http = NetworkClient.httpClient.dispatcher
    throw AssertionError("timed out (workers ${workers.keys.groupingBy { it.state }.eachCount()}, " +
        "HTTP calls ${http.runningCallsCount()} running, ${http.queuedCallsCount()} queued)")
}
