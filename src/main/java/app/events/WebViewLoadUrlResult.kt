package app.events

/**
 * Either error field may be null; the two page flags are independent.
 */
data class WebViewLoadUrlResult(
    val httpErrorCode: Int?,
    val loadingError: String?,
    val isPageFinished: Boolean,
    val isPageRendered: Boolean,
) {
    /** The fields under the names LifecycleCoroutine kind 9's page wait reads them by. */
    val code get() = httpErrorCode
    val error get() = loadingError
    val loaded get() = isPageFinished
    val ready get() = isPageRendered
}
