package app.repository2

import app.AppError
import app.LoadStatus
import app.Resource
import domain.UserSource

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

}
