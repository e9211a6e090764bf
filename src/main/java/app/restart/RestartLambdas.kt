package app.restart

import androidx.compose.runtime.Composer
import app.semantics2.DelegateContent
import functions.OneArgFunction
import ge.c_2

/** Restart lambdas of app.bridge.AppUtils's composables by kind: 1 selectButton, run by app.semantics2.DelegateContent's form 0. */
class RestartLambdas(val modifier: s1.p_2?, val flag: Boolean, val onEvent: c_2, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        DelegateContent(modifier, flag, object : OneArgFunction { override fun invoke(p1: Any?): Any? = onEvent(p1) }, changed, 0)
            .invoke(composer, force)
    }
}
