package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * An R8-merged composable lambda (composer, changed) of kinds over three values. Kind 0 is ProductPanel's
 * framed slot (the content of its Surface): the offer's header slot with its body slot laid over it, in a Box.
 * Kind 8 (the favourites' promo-code sheet of app/textfield/CoroutineTask.kt) has no caller in the build.
 */
class ComposeLambdaWrapper(val arg0: Any?, val arg1: Any?, val arg2: Any?, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind == 0) { "ComposeLambdaWrapper kind $kind" }
        val header = arg1 as (@Composable () -> Unit)?
        val body = arg2 as (@Composable () -> Unit)?
        runContent(composer as Composer) {
            Box {
                header?.invoke()
                body?.invoke()
            }
        }
        return Unit
    }
}
