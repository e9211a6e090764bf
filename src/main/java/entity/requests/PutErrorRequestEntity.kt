package entity.requests

import kotlinx.serialization.Serializable

/**
 * With no defaults, every property is required when decoding. Each property name is its serialized
 * key.
 */
@Serializable
data class PutErrorRequestEntity
(
        /** Device id */
        val did: String,
        val sid: Int,
        /** OS version */
        val osv: String,
        /** Application version name */
        val appVersion: String,
        /** Type of search */
        val searchType: String,
        val webViewLog: String,
        val aid: Int,
        /** Status code */
        val statusCode: Int,
        /** Error message */
        val errorMessage: String,
        /** Error type */
        val errorType: String,
        /** Error payload */
        val errorData: String,
        /** Information about connection */
        val connectionInfo: String
)
