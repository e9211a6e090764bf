package xe

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' builders under the R8-merged holder's letters: w is launch with its defaults (the mask's bits: context, start), i coroutineScope. */
object b0_2 {
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, block = block)

    @JvmStatic
    suspend fun i(block: suspend CoroutineScope.() -> Any?): Any? = coroutineScope(block)
}
