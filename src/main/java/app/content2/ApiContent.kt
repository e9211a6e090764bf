package app.content2

/**
 * Here url defaults to null and hasEmptyBody to false.
 */
data class ApiContent(
    override val body: String,
    override val url: String? = null,
    override val errorsForAnalytic: List<AnalyticsConsoleError>,
    val workTime: Long,
    val hasError: Boolean,
    val hasEmptyBody: Boolean = false,
) : Option()
