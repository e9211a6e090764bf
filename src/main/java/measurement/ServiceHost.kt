package measurement

import android.content.Context
import clock.Clock
import timers.Timer

/** The getters of a measurement service host (merged into ApiCallHandler). */
interface ServiceHost {
    fun getSession(): Session
    fun getRequest(): Scheduler
    fun getTimer(): Timer
    fun getContext(): Context
    fun getClock(): Clock
}

/** A measurement session. */
interface Session

/** A scheduler bound to one worker thread. */
interface Scheduler {
    /** Throws unless called on the scheduler's own thread. */
    fun checkOnThread()
}

/** Holds the scheduler of the measurement service. */
class ServiceRegistry(val scheduler: Scheduler) {
    companion object {
        /** Throws when the registry has no scheduler yet. */
        @JvmStatic
        fun ensureInitialized(scheduler: Scheduler?) {
            checkNotNull(scheduler) { "Component not created" }
        }
    }
}
