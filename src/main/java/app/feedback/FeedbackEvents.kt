package app.feedback

/** What the feedback form sends its view model: RateOption's three choices and the field edits. */
abstract class FeedbackViewEvent

/** What the review dialog sends ReviewViewModel: the steps of RateStep. */
abstract class ReviewViewEvent

/** What FeedbackViewModel emits when the form is sent or dismissed (RateAction). */
abstract class RateDialogEvent

/** What ReviewViewModel emits when the user liked or disliked the app (RateFeedback). */
abstract class FeedbackResultEvent
