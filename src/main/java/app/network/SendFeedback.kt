/*
 * Sends feedback through the feedback repository's service, placing arguments in request fields
 * with other names, such as the title in model and the platform in email. The token hashes sender
 * id, time, title and email joined with the description's length, so a 12-character description
 * adds only "12".
 */
package app.network

import app.hash.getHashFromData
import ru.selvorio.common_api.entity.requests.FeedbackRequestEntity

class SendFeedback(private val repository: FeedbackRepository) {
    @Suppress("LongParameterList")
    suspend operator fun invoke(
        senderId: String,
        timeMillis: Long,
        feedbackTitle : String,
        feedbackEmail : String,
        feedbackDescription: String,
        platform: String?,
        systemVersion: String?
    ) = repository.service.sendFeedback(
        FeedbackRequestEntity(
                did = senderId,
                rid = timeMillis,
                model = feedbackTitle,
                osv = feedbackEmail,
                token = (senderId + timeMillis + feedbackTitle +feedbackEmail + feedbackDescription.length)
                    .getHashFromData(),
                text = feedbackDescription,
                email = platform,
                phone = systemVersion,
                sid = null
            )
    )
}
