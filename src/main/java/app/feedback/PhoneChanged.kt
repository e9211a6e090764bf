/*
 * Carries a new phone value typed into the feedback form.
 */
package app.feedback

class PhoneChanged(val phone: String) : FeedbackViewEvent()
