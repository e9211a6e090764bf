package app.util

import java.util.Date

/** The request time that the backend calls take with the device id: milliseconds now. */
fun currentStamp(): Long = Date().time
