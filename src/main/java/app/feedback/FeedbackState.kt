/*
 * Holds the feedback form's fields, its loading flag and the last send error.
 */
package app.feedback

import app.AppError

data class FeedbackState(
    val loading: Boolean = false,
    val error: AppError? = null,
    val text: String = "",
    val email: String? = null,
    val phone: String? = null,
)
