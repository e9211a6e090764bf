/*
 * Posts one ad event, identified by ad id and event key with a count passed as text, through the
 * ad repository's service.
 */
package app.network

import ru.selvorio.common_api.entity.requests.AdEventRequestEntity

class SendAdEvent(private val repository: AdEventRepository) {
    suspend operator fun invoke(
        adId: Int,
        eventKey: String,
        count: String
    ) = repository.service.sendAdEvent(
        AdEventRequestEntity(
            adId,
            eventKey,
            count
        )
    )
}
