/*
 * Asks the server for a short share link for a token and returns just its URL in a Resource.
 */
package app.repository2

import network.CallResult
import app.actions.SuspendStepCoroutine
import app.AppError
import app.LoadStatus
import app.Resource
import app.network.ProfileRepository
import ru.selvorio.common_api.entity.responses.ShortLinkApiEntity

class ShortLinkRepository(private val shortLinkApi: ProfileRepository) {

    suspend fun getShortLink(token: String): Resource<String> {
        // The identity mapper keeps the whole response body, so data is the ShortLinkApiEntity
        // itself.
        val remoteResult = shortLinkApi.sendRequest("getShortLinkForShareRequest",
            { SuspendStepCoroutine(shortLinkApi, token, 6)() as CallResult<*> },{ obj:Any? -> obj }) as Resource<ShortLinkApiEntity>

        if (remoteResult.isError) {
            // Unlike the other repositories, a missing error falls back to AppError(2) rather than
            // throwing.
            val error = remoteResult.error ?: AppError(2)
            return Resource(LoadStatus.ERROR, error = error)
        }
        return if (remoteResult.isSuccess
            && remoteResult.data != null) {
            Resource(LoadStatus.SUCCESS, remoteResult.data.shortUrl)
        } else {
            Resource(LoadStatus.ERROR, error = AppError(2))
        }
    }
}
