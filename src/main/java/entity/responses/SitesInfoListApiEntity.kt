/*
 * Serializable service-provider info response in which every field has a default; an absent list
 * decodes as a new empty ArrayList.
 */
package entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class SitesInfoListApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val sitesInfoList: List<ServiceProviderInfoApiEntity> = ArrayList(),
) : WithErrorAndData
