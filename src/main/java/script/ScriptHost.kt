package script

import app.webview.ScriptWebView

/** The shop page whose load LifecycleCoroutine kind 9 waits for, in its web view. */
class ScriptHost(val webView: ScriptWebView)
