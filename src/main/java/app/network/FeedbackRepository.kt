/*
 * Holds the feedback API service for SendFeedback and hands the network store to ApiCallHandler.
 */
package app.network

import app.api.FeedbackApi
import app.data.NetworkStore
import app.headers.ApiCallHandler

class FeedbackRepository(
    val service: FeedbackApi,
    networkConnectionRepository: NetworkStore
) : ApiCallHandler(networkConnectionRepository)
