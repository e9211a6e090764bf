@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.restart

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.bridge.AppUtils
import ge.c_2

/** Restart lambdas of app.bridge.AppUtils's composables by kind: 1 selectButton. */
class RestartLambdas(val modifier: s1.p_2?, val flag: Boolean, val onEvent: c_2, val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AppUtils.selectButton(modifier, flag, onEvent, composer, updateChangedFlags(changed or 1))
    }
}
