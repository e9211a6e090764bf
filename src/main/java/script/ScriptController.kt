package script

/**
 * The web view that runs a shop's script under the name LifecycleCoroutine kind 9 gives it: it reads
 * the page's load state (readStatus), clears the recorded status code (pageState.pendingResult),
 * reloads it (disk.ControllerReload) and records the errors (reportError).
 */
typealias ScriptController = app.webview.ScriptWebView
