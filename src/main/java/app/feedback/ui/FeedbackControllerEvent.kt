package app.feedback.ui

/**
 * What the feedback view model's events ask of the screen (FeedbackDialogs.showFeedbackSheet):
 * the bottom bar's feedback item shows the form's sheet, a sent form shows the "sent" dialog.
 */
sealed class FeedbackControllerEvent {
    object ScheduleShowFeedback : FeedbackControllerEvent()
    object ShowFeedback : FeedbackControllerEvent()
    object HideFeedback : FeedbackControllerEvent()
}
