package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The launched body of app.navigation2.DispatchLambda kind 1: runs the suspend block handed in (a suspend lambda of no arguments). */
class CoroutineBlock(val block: kotlin.jvm.functions.Function1<Any?, Any?>, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (block as suspend () -> Unit).invoke()
    }
}
