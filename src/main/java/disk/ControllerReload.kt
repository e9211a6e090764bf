package disk

import app.io.TaskContinuation
import app.webview.ScriptWebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The web view's reload, app.io.TaskContinuation kind 6, as the block that withContext runs (LifecycleCoroutine kind 9). */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun ControllerReload(controller: ScriptWebView, completion: Continuation<Any?>?, kind: Int) =
    TaskContinuation(controller, completion, kind) as suspend CoroutineScope.() -> Any?
