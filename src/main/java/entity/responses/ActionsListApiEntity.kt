/*
 * Serializable actions-list response whose actions key has no default, so decoding fails when that
 * key is absent.
 */
package entity.responses

import kotlinx.serialization.Serializable

@Serializable
data class ActionsListApiEntity(
    override val errorCode: Int = 0,
    override val errorMessage: String = "",
    val actions: List<ActionApiEntity>,
) : WithErrorAndData
