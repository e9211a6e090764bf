/*
 * Requests user info through the repository's service, mapping each argument onto a differently
 * named request field, for example userId into model and userToken into tokenForPush.
 */
package app.network

import ru.selvorio.common_api.entity.requests.GetUserInfoRequestEntity

class FetchUserInfo(private val repository: UserInfoRepository) {
    suspend operator fun invoke(
        platform: String,
        userId: String,
        version: String,
        appGroupId: String,
        userToken: String,
    ) = repository.service.getUserInfo(
        GetUserInfoRequestEntity(
            did = platform,
            model = userId,
            osv = version,
            appVersion = appGroupId,
            tokenForPush = userToken
        )
    )
}
