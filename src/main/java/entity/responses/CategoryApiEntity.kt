/*
 * Serializable category response in which all four fields have defaults, so any missing key
 * decodes to its default.
 */
package entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class CategoryApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val category: String = "",
    val sites: List<SiteApiEntity> = emptyList(),
) : WithErrorAndData
