/*
 * Data record whose Option label is the body, whose items are the console errors and whose
 * subtitle is the URL.
 */
package app.content2

data class ApiContent(
    val body: String,
    val url: String? = null,
    val errorsForAnalytic: List<AnalyticsConsoleError>,
    val workTime: Long,
    val hasError: Boolean,
    val hasEmptyBody: Boolean = false,
) : Option() {
    override fun getLabel() = body
    override fun getItems() = errorsForAnalytic
    override fun getSubtitle() = url
}
