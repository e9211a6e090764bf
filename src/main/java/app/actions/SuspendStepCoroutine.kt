package app.actions

import app.network.AdsRepository
import app.storage.BatchQueue
import app.storage.BatchStore
import app.storage.ListStore
import app.storage.saveAll
import app.network.SettingsRepository
import app.network.ShortLinkRepository
import app.network.StoriesRepository
import app.network.api
import app.webview.ScriptResultCallback
import app.webview.ScriptWebView
import ru.selvorio.common_api.entity.requests.GetAdsRequestEntity
import ru.selvorio.common_api.entity.requests.GetSettingsRequestEntity
import ru.selvorio.common_api.entity.requests.GetShortLinkRequestEntity
import ru.selvorio.common_api.entity.requests.GetStoriesGroupsRequestEntity

/**
 * Suspend block whose work is selected by [kind]; each kind runs one
 * operation on [target] with [argument].
 */
public class SuspendStepCoroutine private constructor(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
    private val promiseId: Int
) : suspend () -> Any? {

    /**
     * Kinds 0 through 14 are passed in by the caller (2, 3 and 11 to 14 stand in
     * SuspendStepCoroutineKinds.kt); this constructor and the next one only fix the target or the
     * argument.
     */
    public constructor(target: Any?, argument: Any?, kind: Int) : this(kind, target, argument, 0)

    public constructor(argument: Any?, kind: Int) : this(kind, null, argument, 0)

    /** The form the repositories call, with the continuation slot of the compiled lambda left null. */
    public constructor(target: Any?, argument: Any?, continuation: Any?, kind: Int) : this(kind, target, argument, 0)

    /**
     * Kind 15 is the only one that uses promiseId; every other constructor sets it to 0.
     */
    public constructor(webView: ScriptWebView, code: String, promiseId: Int) : this(15, webView, code, promiseId)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        // Kind 15 is the else branch here: kinds 2, 3, 11-14 and 16 stand in
        // SuspendStepCoroutineKinds.kt (out of the build, see build/excluded.txt).
        when (kind) {
            0 -> {
                (target as BatchUploader).uploadPending(argument as ArrayList<*>)
                return Unit
            }
            1 -> {
                (target as ListSubmitter).submit(argument as List<*>)
                return Unit
            }
            4 -> return (target as AdsRepository).api.getAds(GetAdsRequestEntity(argument as String))
            5 -> return (target as SettingsRepository).api.getSettings(GetSettingsRequestEntity(argument as String))
            6 -> return (target as ShortLinkRepository).api.getShortLink(GetShortLinkRequestEntity(argument as String))
            7 -> return (target as StoriesRepository).api.getStoriesGroups(GetStoriesGroupsRequestEntity(argument as String))
            8 -> {
                (target as BatchStore).saveAll(argument as ArrayList<*>)
                return Unit
            }
            9 -> {
                (target as BatchQueue).saveAll(argument as ArrayList<*>)
                return Unit
            }
            10 -> {
                (target as ListStore).saveAll(argument as List<*>)
                return Unit
            }
            2, 3, 11, 12, 13, 14, 16 -> throw IllegalStateException("SuspendStepCoroutine kind $kind stands in SuspendStepCoroutineKinds.kt, out of the build")
            else -> {
                val webView = target as ScriptWebView
                val code = argument as String
                // The code becomes the body of getPromise(), so it must return a promise.
                // promiseId is sent back with the result or error, which lets the JS interface
                // match it to this request.
                val script = """
            function getPromise() {
                $code
            }
            function resolvePromise() {
                getPromise().then(
                    result => ${webView.jsInterfaceName}.onPromiseResult(result, $promiseId),
                    error => ${webView.jsInterfaceName}.onPromiseError(error, $promiseId)
                );
            }
            resolvePromise();
        """.trimIndent()
                // The evaluation result is only the return of resolvePromise(), which is
                // undefined. The real value arrives later through the JS interface.
                webView.evaluateJavascript(script, ScriptResultCallback(1))
                return Unit
            }
        }
    }
}
