package app.feedback

/** The feedback form's controller that the screens and FeedbackDialogs name: the feedback view model. */
typealias FeedbackController = FeedbackViewModel
