/*
 * Fetches the user's info for this device and maps it to a UserSummary, sending the push token
 * along when pushes are enabled. The token is kept in the common store, so setFirebaseToken must
 * write it before calling refresh for the new token to be sent. refresh discards the result.
 */
package app.repository2

import app.AppError
import app.LoadStatus
import app.Resource
import app.flow.transform.DataStore
import app.network.FetchUserInfo
import app.util.AppUtils
import domain.AppSettingsStore
import domain.UserSource
import model.UserSummary
import prefs.PreferenceKeys
import ru.selvorio.common_api.entity.responses.UserInfoApiEntity

class UserRepository (
    private val userApi: app.network.UserInfoRepository,
    private val deviceRepository: DeviceRepository,
    private val userSettingsRepository: AppSettingsStore,
    private val commonDataStore: DataStore
) : UserSource {

    companion object {
        val userPushTokenKey = PreferenceKeys.stringKey("user_push_token")
    }

    /** Asks for the user info again, e.g. at start; whoever needs the flags fetches them. */
    suspend fun refresh() {
        fetchUserInfo()
    }

    /** Stores a new push token and sends it at once with a fresh user-info request. */
    suspend fun setFirebaseToken(token: String) {
        AppUtils.updatePreference(commonDataStore, userPushTokenKey, token)
        refresh()
    }

    /**
     * The settings store must be an AppSettingsRepository, otherwise this cast throws
     * ClassCastException.
     */
    override suspend fun fetchUserInfo(): Resource<UserSummary?> {
        val pushNotificationAvailable = AppUtils.readPreference(
            (userSettingsRepository as AppSettingsRepository).commonDataStore,
            AppSettingsRepository.pushNotificationAvailableV2,
            false
        )
        // When the push setting is off or unset, the stored token is not read and an empty token
        // is sent.
        val savedFcm = if (pushNotificationAvailable) {
            AppUtils.readPreference(commonDataStore, userPushTokenKey, "")
        } else ""
        val androidId = deviceRepository.androidId
        val deviceModel = deviceRepository.deviceModel
        val osVersion = deviceRepository.osVersion
        val deviceToken = deviceRepository.deviceToken
        val fetchUserInfoReq = userApi.sendRequest(
            "getUserInfo",
            { FetchUserInfo(userApi)(androidId, deviceModel, osVersion, deviceToken, savedFcm) },
            { it as UserInfoApiEntity }
        )
        // A state that is neither error nor success is also reported as an error, with a default
        // AppError.
        return when {
            fetchUserInfoReq.isError -> {
                Resource(
                    LoadStatus.ERROR,
                    null,
                    fetchUserInfoReq.error ?: AppError()
                )
            }
            // Only the two flags are kept; a success without data gives a SUCCESS resource that
            // holds null.
            fetchUserInfoReq.isSuccess -> {
                val userInfoApiEntity: UserInfoApiEntity? = fetchUserInfoReq.data
                val userInfoDataEntity: UserSummary? =
                    userInfoApiEntity?.let { UserSummary(it.showRequestReview, it.updateRequired) }
                Resource(LoadStatus.SUCCESS, userInfoDataEntity)
            }
            else -> Resource(LoadStatus.ERROR, null, AppError())
        }
    }
}
