/*
 * Serializable request body for one error, with status code, message, type, data, web view log and
 * connection info alongside identifying fields.
 */
package entity.requests

import kotlinx.serialization.Serializable

@Serializable
data class PutErrorRequestEntity(
    val did: String,
    val sid: Int,
    val osv: String,
    val appVersion: String,
    val searchType: String,
    val webViewLog: String,
    val aid: Int,
    val statusCode: Int,
    val errorMessage: String,
    val errorType: String,
    val errorData: String,
    val connectionInfo: String,
)
