package entity.requests

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable

/**
 * How long one shop took to answer during a search, in seconds (put-duration/).
 */
@Serializable(with = SiteDurationRequestEntitySerializer::class)
data class SiteDurationRequestEntity(
    val site: Int,
    val duration: Double,
) {
    /**
     * The serializer's constructor: [seen] has bit 1 for site and bit 2 for duration, and both are
     * required.
     */
    internal constructor(seen: Int, site: Int, duration: Double) : this(site, duration) {
        if (seen and 3 != 3) {
            throw MissingFieldException(listOf("site", "duration").filterIndexed { i, _ -> seen and (1 shl i) == 0 }, "ru.selvorio.product_api.entity.requests.SiteDurationRequestEntity")
        }
    }
}
