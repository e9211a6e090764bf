package app.ads.viewmodel

import kotlinx.coroutines.CoroutineScope

/** Reports one banner event ("show" or "click") to ad-event/ with this device's id. */
class BannerEventTask(
    private val adState: AdStateViewModel,
    private val bannerId: Int,
    private val event: String,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // ad-event/ is called directly, not through ApiCallHandler: an event that can't be sent (no network) is dropped.
        runCatching { adState.sendAdEvent(bannerId, event, adState.deviceRepository.androidId) }
    }
}
