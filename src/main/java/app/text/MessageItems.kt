package app.text

/**
 * The feedback form's message field (five lines, each edit sent as TextChanged): kind 6 of
 * app/flow/ComposeLambda.kt, under the name that feedback.FeedbackListContent builds it by.
 */
typealias MessageItems = app.flow.ComposeLambda
