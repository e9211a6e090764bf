package search.service

import android.app.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.selvorio.services.SearchService
import app.search5.SearchStateHolder

/**
 * Coroutine bodies run for a [SearchService]: forwarding updates to the service
 * and stopping the search or the service after a delay.
 */
class ServiceStopper(private val service: SearchService) {
    /** Forwards search state updates to the service; never returns. */
    val collectSearchUpdates: suspend CoroutineScope.() -> Unit = {
        SearchStateHolder.updates.collect(ServiceEventCollector(service, 0))
    }

    /** Forwards events of the service bridge to the service; never returns. */
    val collectBridgeEvents: suspend CoroutineScope.() -> Unit = {
        service.serviceBridge.events.collect(ServiceEventCollector(service, 1))
    }

    /** Stops the running search after 25 minutes. */
    val stopSearchLater: suspend CoroutineScope.() -> Unit = {
        delay(1_500_000L)
        service.stopSearch()
    }

    /** Removes the foreground notification and stops the service shortly after. */
    val stopServiceLater: suspend CoroutineScope.() -> Unit = {
        delay(100L)
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
        service.stopSelf()
    }
}
