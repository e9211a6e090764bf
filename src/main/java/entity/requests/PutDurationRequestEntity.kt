/*
 * Serializable request body listing per-site durations with did, dtype (default "a") and app
 * version.
 */
package entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class PutDurationRequestEntity(
    val did: String,
    val dtype: String = "a",
    val appVersion: String,
    val sitesDuration: List<SiteDurationRequestEntity>,
)
