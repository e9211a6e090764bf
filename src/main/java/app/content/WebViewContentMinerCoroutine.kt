/*
 * Mirrors ApiContentMinerCoroutine for PageLoader: em 0 reads from pageLoader, 1 and 2 read
 * reload-status lists from contentSaver and errorReporter, and any other value reads from
 * jsBridgeFactory.
 */
package app.content

import kotlinx.coroutines.CoroutineScope

/**
 * Reads one of the page loader's settings; [em] picks which.
 */
class WebViewContentMinerCoroutine(private val coroutine: PageLoader, private val em: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (em) {
            0 -> coroutine.pageLoader.readSetting()
            1 -> coroutine.contentSaver.getNeedReloadStatuses()
            2 -> coroutine.errorReporter.getNeedReloadStatuses()
            else -> coroutine.jsBridgeFactory.readSetting()
        }
    }
}
