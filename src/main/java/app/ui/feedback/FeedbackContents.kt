package app.ui.feedback

import app.ui.sheet.TextSlot

/** The feedback form's submit button label (app.ui2.LambdaBlock's last kind). */
object FeedbackContents {
    @JvmField val submitLabel: (Any?, Any?) -> Any? = TextSlot("FEEDBACK_SHEET_ACTION_BUTTON")
}
