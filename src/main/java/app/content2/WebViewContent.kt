/*
 * Like ApiContent, but it adds captcha, background-script-error and script-time fields and has no
 * defaults; its Option label, items and subtitle return the body, errors and URL.
 */
package app.content2

data class WebViewContent(
    val body: String,
    val url: String?,
    val errorsForAnalytic: ArrayList<AnalyticsConsoleError>,
    val workTime: Long,
    val hasError: Boolean,
    val hasEmptyBody: Boolean,
    val hasCaptcha: Boolean,
    val hasBackgroundScriptError: Boolean,
    val scriptExecutionTime: Long,
) : Option() {
    override fun getLabel() = body
    override fun getItems() = errorsForAnalytic
    override fun getSubtitle() = url
}
