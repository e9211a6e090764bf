/*
 * Search failure report; only sid, searchType and errorType are required, and the rest have
 * defaults.
 */
package app.model

import nh.ConnectionInfo

data class SearchErrorInfo(
    val sid: Int,
    val searchType: SearchType,
    val webViewLog: String = "",
    val aid: Int = -1,
    val statusCode: Int = -1,
    val errorMessage: String = "",
    val errorData: String = "",
    val errorType: ErrorType,
    val connectionInfo: ConnectionInfo = ConnectionInfo.UNKNOWN
)
