package app.events

/**
 * What one action of a shop's script gave in the WebView.
 */
abstract class ActionResult

/** The action left a warning in the log and the script goes on. */
data class ActionWarning(val message: String) : ActionResult()

/** The page asks for a captcha; the script stops. */
object CaptchaFound : ActionResult() {
    override fun toString() = "Captcha"
}
