/*
 * Casts each incoming value to ReviewViewEvent and passes it to the review view model's
 * onViewEvent; both scope branches make the same call.
 */
package app.navigation

import app.feedback.ReviewViewModel
import app.feedback.ReviewViewEvent

class EventForwarder(
    private val reviewViewModel: ReviewViewModel,
    private val scope: Int // every value forwards the event the same way
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        val event = p1 as ReviewViewEvent
        val viewModel = reviewViewModel
        when (scope) {
            0 -> viewModel.onViewEvent(event)
            else -> viewModel.onViewEvent(event)
        }
    }
}
