/*
 * Carries the new feedback text typed into the form.
 */
package app.feedback

class TextChanged(val text: String) : FeedbackViewEvent()
