package ru.selvorio

import android.content.Intent

import ru.selvorio.services.SearchService

// isRunning is set here, not by the service, so it reflects only the last start or stop
// requested from this class.
fun MainActivity.startSearchService() {
    if (SearchService.isRunning) return
    try {
        val svc = Intent(this, SearchService::class.java).apply {
            action = "ACTION_START"
        }
        // Throws when a foreground service start isn't allowed, for example from the
        // background; the catch then keeps the flag false.
        startForegroundService(svc)
        SearchService.isRunning = true
    } catch (e: Exception) {
        SearchService.isRunning = false
    }
}

fun MainActivity.stopSearchService() {
    if (!SearchService.isRunning) return

    val svc = Intent(this, SearchService::class.java).apply {
        action = "ACTION_STOP"
    }

    // The stop is sent as an ACTION_STOP command for the service to handle; the flag is
    // cleared without waiting for it.
    startService(svc)
    SearchService.isRunning = false
}
