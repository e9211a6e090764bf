/*
 * A suspending function object holding a receiver and four arguments. `caseIndex` 0 casts them for
 * `ActionCache.replaceAll` and returns Unit. Any other value treats the four arguments as strings,
 * builds a `SetUserReviewRequestEntity`, and returns the result of `service.setUserReview`.
 */
package app.actions

import app.network.FeedbackRepository
import app.sites.data.CacheRecordEntity
import app.sites.data.SearchCacheMetaEntity
import ru.selvorio.common_api.entity.requests.SetUserReviewRequestEntity
import java.io.Serializable
import java.util.ArrayList

class SuspendSaveTask(
    @JvmField val receiver: Any,
    @JvmField val firstArg: Serializable,
    @JvmField val secondArg: Serializable,
    @JvmField val thirdArg: Any,
    @JvmField val fourthArg: Any,
    val caseIndex: Int
) : suspend () -> Any? {

    /**
     * The casts below throw `ClassCastException` if the stored values do not match the chosen
     * case.
     */
    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val actionCache = receiver as ActionCache
                ActionCache.replaceAll(
                    actionCache,
                    firstArg as ArrayList<*>,
                    secondArg as ArrayList<*>,
                    thirdArg as SearchCacheMetaEntity,
                    fourthArg as CacheRecordEntity
                )
                return Unit
            }
            else -> {
                val repo = receiver as FeedbackRepository
                val targetMessage = firstArg as String
                val replyText = secondArg as String
                val origType = thirdArg as String
                val origMessage = fourthArg as String

                // The strings are passed to the entity in the same order they were stored.
                val entity = SetUserReviewRequestEntity(targetMessage, replyText, origType, origMessage)
                return repo.service.setUserReview(entity)
            }
        }
    }
}
