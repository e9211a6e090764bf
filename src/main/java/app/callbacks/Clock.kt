package app.callbacks

import java.util.Date

/** The wall clock that request times (`rid`) and durations are taken from. */
object Clock {
    /** The current time in milliseconds since the epoch. */
    fun now(): Long = Date().time
}
