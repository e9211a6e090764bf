/*
 * Fetches this device's ad banners and returns them as Ad models in a Resource. adApi.sendRequest
 * runs the given call step and applies the mapper that takes banners out of the response body;
 * getAds only translates that outcome.
 */
package app.repository2

import network.CallResult
import app.actions.SuspendStepCoroutine
import app.AppError
import app.LoadStatus
import app.Resource
import app.network.AdEventRepository
import nh.Ad
import ru.selvorio.common_api.entity.responses.AdApiEntity
import ru.selvorio.common_api.entity.responses.AdsListApiEntity

class AdRepository(private val adApi: AdEventRepository, private val deviceRepository: DeviceRepository) {

    suspend fun getAds(): Resource<List<Ad>> {
        val deviceId = deviceRepository.androidId
        val remoteResult = adApi.sendRequest("getAds",
            { SuspendStepCoroutine(adApi, deviceId, 4)() as CallResult<*> },{ obj:Any? -> (obj as AdsListApiEntity).banners }) as Resource<List<AdApiEntity>>

        // An error result keeps its own error; the !! makes an error result without one throw
        // instead of returning.
        if (remoteResult.isError) {
            return Resource(LoadStatus.ERROR, error = remoteResult.error!!)
        }
        return if (remoteResult.isSuccess && remoteResult.data != null)
            Resource(
                LoadStatus.SUCCESS,
                remoteResult.data.map {
                    Ad(
                        img = it.img,
                        id = it.id,
                        url = it.url,
                        position = it.position
                    )
                }
            )
        else {
            // Reached when data is null or the result is neither error nor success.
            Resource(LoadStatus.ERROR, error = AppError(2))
        }
    }
}
