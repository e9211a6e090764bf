/*
 * A zero-argument factory: kind 0 builds a new single-thread executor, and any other kind builds a
 * Handler on the main looper. Each invoke creates a fresh object, and the companion holds one
 * provider of each kind.
 */
package app.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import kotlin.jvm.internal.Lambda

class ThreadProvider(
    arity: Int,
    val classId: Int
) : Lambda<Any>(arity), ge.a {
    override fun invoke(): Any {
        return when (classId) {
            0 -> Executors.newFixedThreadPool(1)
            else -> Handler(Looper.getMainLooper())
        }
    }

    companion object {
        @JvmField
        val executor = ThreadProvider(0, 0)

        @JvmField
        val mainHandler = ThreadProvider(0, 1)
    }
}
