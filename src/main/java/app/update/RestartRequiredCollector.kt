/*
 * Hands each restart flag value to StateEffect kind 2, together with the view model, and runs it
 * on the Main dispatcher.
 */
package app.update

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class RestartRequiredCollector(
    private val viewModel: AppUpdateViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        @Suppress("UNCHECKED_CAST") // the Java suspend lambda (arity 2) as Kotlin's suspend type
        withContext(Dispatchers.Main, app.search2.StateEffect(viewModel, value, null, 2) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
    }
}
