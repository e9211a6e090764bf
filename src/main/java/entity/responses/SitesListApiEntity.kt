/*
 * Serializable sites-list response, like the category response minus its category name; missing
 * keys take their defaults.
 */
package entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class SitesListApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val sites: List<SiteApiEntity> = emptyList(),
) : WithErrorAndData
