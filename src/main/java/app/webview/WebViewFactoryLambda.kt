package app.webview

/**
 * The view factory of the in-app browser (ContentLambda2 kind 11, the only [kind], 2, that the tree
 * builds): the browser's Context goes to [handler], whose view-factory kind makes the web view.
 */
class WebViewFactoryLambda(private val handler: WebViewEventHandler, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = handler.invoke(p1)
}
