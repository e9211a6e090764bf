package app.ads.viewmodel

import app.network.SendAdEvent
import app.ads.AdRepositoryHolder
import app.repository2.DeviceRepository
import app.state.FlowStateHolder
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The main screen's banners: loads them from get-ad/ once the screen watches them; the
 * screen's events report their shows and clicks to ad-event/ through [BannerEventTask].
 */
class AdStateViewModel(
    val ads: AdRepositoryHolder,
    val sendAdEvent: SendAdEvent,
    val deviceRepository: DeviceRepository,
) : FlowStateHolder<AdState>(AdState()) {
    val scope: CoroutineScope get() = controllerScope
    val stateFlow: MutableStateFlow<AdState> get() = mutableState

    override fun initialize() {
        scope.launch(Dispatchers.IO) { loadBanners() }
    }

    /** A failed load leaves the banners as they are. */
    suspend fun loadBanners() {
        val result = ads.adRepository.getAds()
        if (result.isSuccess) setState(mutableState.value.copy(banners = result.data.orEmpty().toImmutableList()))
    }
}
