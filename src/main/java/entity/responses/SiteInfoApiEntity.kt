/*
 * Describes one site as decoded by kotlinx.serialization, including its promocode entries.
 */
package entity.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only checkCaptcha and promocodes may be absent from input, defaulting to null and an empty list;
 * groupId is read from the group_id key.
 */
@Serializable
public data class SiteInfoApiEntity(
    public val id: Int,
    public val name: String,
    public val logo: String,
    public val url: String,
    public val refer: String,
    public val checkCaptcha: String? = null,
    public val partnerUrl: String,
    public val cashbackIcon: String,
    public val cashbackForegroundColor: String,
    public val cashbackBackgroundColor: String,
    public val promocodes: List<PromocodeApiEntity> = emptyList(),
    @SerialName("group_id") public val groupId: Int,
    public val useCache: Boolean,
)
