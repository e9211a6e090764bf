/*
 * Serializable site group with an integer id and a title, both required when decoding.
 */
package entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class SitesGroupApiEntity(val id: Int, val title: String)
