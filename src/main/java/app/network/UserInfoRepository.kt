/*
 * Exposes the user-info API service for FetchUserInfo and hands the network store to
 * ApiCallHandler.
 */
package app.network

import app.api.UserInfoApi
import app.data.NetworkStore
import app.headers.ApiCallHandler

class UserInfoRepository(
    val service: UserInfoApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository)
