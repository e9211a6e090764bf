package app.content2

/**
 * Unlike ApiContent, every field must be given, with no defaults.
 */
data class WebViewContent(
    override val body: String,
    override val url: String?,
    override val errorsForAnalytic: ArrayList<AnalyticsConsoleError>,
    val workTime: Long,
    val hasError: Boolean,
    val hasEmptyBody: Boolean,
    val hasCaptcha: Boolean,
    val hasBackgroundScriptError: Boolean,
    val scriptExecutionTime: Long,
) : Option()
