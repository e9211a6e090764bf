package feedbackvm

typealias FeedbackVM = app.feedback.FeedbackViewModel
typealias ReviewVM = app.feedback.ReviewViewModel
