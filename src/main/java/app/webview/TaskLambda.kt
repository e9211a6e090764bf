/*
 * Adapts a parameterless suspend block to a suspend function of CoroutineScope, running the block
 * whatever kind is and ignoring the scope.
 */
package app.webview

import kotlinx.coroutines.CoroutineScope

class TaskLambda(
    private val kind: Int,
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> block()
            else -> block()
        }
    }
}
