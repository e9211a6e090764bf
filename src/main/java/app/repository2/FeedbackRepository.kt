package app.repository2

import app.AppError
import app.LoadStatus
import app.Resource
import app.actions.SuspendSaveTask
import domain.UserSource
import network.CallResult

class FeedbackRepository(
    private val feedbackApi: app.network.FeedbackRepository,
    private val deviceRepository: DeviceRepository,
    private val userRepository: UserSource
) {
    /**
     * Passes through showRequestReview unchanged. The status is SUCCESS with a null value when
     * user info has no data. An upstream error is kept when present.
     */
    suspend fun getUserBooleanSetting(): Resource<Boolean?> {
        val userInfo = userRepository.fetchUserInfo()
        return when {
            userInfo.isError -> {
                Resource(LoadStatus.ERROR, null, userInfo.error ?: AppError())
            }
            userInfo.isSuccess -> {
                val useur = userInfo.data?.showRequestReview
                Resource(LoadStatus.SUCCESS, useur)
            }
            else -> Resource(LoadStatus.ERROR, null, AppError())
        }
    }

    /** The client that FeedbackViewModel sends the form through. */
    val apiClient get() = feedbackApi

    /** The device whose id, model and OS version go with the form. */
    val config get() = deviceRepository

    /** Sends the answer to the review prompt ("yes", "no" or "skip") to set-user-review/. */
    suspend fun sendRate(review: String): Resource<Any?> = feedbackApi.sendRequest("setUserReview", {
        SuspendSaveTask(feedbackApi, deviceRepository.androidId, deviceRepository.osVersion, deviceRepository.appVersion, review, 1)() as CallResult<*>
    }, { it })
}
