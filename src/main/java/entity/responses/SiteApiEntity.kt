/*
 * Decodes one site's settings from the API, including its list of actions and flags for captcha,
 * caching, CSS, JS and image loading.
 */
package entity.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * apiNeedWebView is read from the key apiNeedWebview; actions is the only field with a default,
 * and checkCaptcha is the only one that accepts null.
 */
@Serializable
@SerialName("ru.selvorio.product_api.entity.responses.SiteApiEntity")
data class SiteApiEntity(
    val id: Int,
    val name: String,
    val logo: String,
    val checkCaptcha: String?,
    val hasOffersCache: Boolean,
    val actions: List<ActionApiEntity> = emptyList(),
    val disabled: Boolean,
    val mobile: Boolean,
    val cssEnable: Boolean,
    val jsEnable: Boolean,
    val imgEnable: Boolean,
    val compression: String,
    val searchUrl: String,
    val searchType: String,
    @SerialName("apiNeedWebview") val apiNeedWebView: Boolean,
    val useCache: Boolean,
)
