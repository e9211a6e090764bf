/*
 * Exposes the stories API service and hands the network store to ApiCallHandler.
 */
package app.network

import app.api.StoriesApi
import app.data.NetworkStore
import app.headers.ApiCallHandler

class StoriesRepository(
    val storiesApiService : StoriesApi,
    networkConnectionRepository : NetworkStore
) : ApiCallHandler(networkConnectionRepository)
