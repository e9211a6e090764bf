package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup

/**
 * Hands a loader's WebView to a screen that shows it (a captcha to solve): the view leaves the
 * parent that it had, so the screen's container can take it.
 */
object ContextHandler {
    fun handle(view: View, context: Context): View {
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }
}
