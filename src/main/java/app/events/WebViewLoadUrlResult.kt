package app.events

/**
 * Either error field may be null; the two page flags are independent.
 */
data class WebViewLoadUrlResult(
    val httpErrorCode: Int?,
    val loadingError: String?,
    val isPageFinished: Boolean,
    val isPageRendered: Boolean,
)
