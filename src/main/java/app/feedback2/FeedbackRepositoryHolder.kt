package app.feedback2

import app.repository2.FeedbackRepository

/**
 * variant is not stored, so instances differ only by repository.
 */
class FeedbackRepositoryHolder(
    val feedbackRepository: FeedbackRepository,
    variant: Int // every variant keeps the same repository
)
