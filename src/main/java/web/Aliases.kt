package web

/*
 * LifecycleCoroutineLambda kind 27: the shop page's web view running its captcha check, its result
 * handed back through a ref as ScriptWebView.checkCaptcha waits for it.
 */
typealias AppWebView = app.webview.ScriptWebView
typealias ScriptResultCallback = app.webview.ScriptResultCallback2

/** The captcha check script of the page's launch config. */
val app.model.LaunchConfig.script: String get() = checkCaptchaScript
