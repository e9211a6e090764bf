package app.network

import responses.ResponseEntity

/**
 * The parse step that FeedbackViewModel hands to sendRequest: a sent form answers with nothing the
 * caller reads, so the answer is handed back as it came. [kind] is kept as the callers give it.
 */
class RetryPolicy(val kind: Int) : suspend (ResponseEntity) -> ResponseEntity {
    override suspend fun invoke(answer: ResponseEntity): ResponseEntity = answer
}
