/*
 * Loops while the scope is active, waiting on pendingStep for a ScreenFailure. It then collects
 * further steps until a ScreenReady or a NoOpFling decides how the screen ends.
 */
package app.motion2

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private suspend fun ScreenViewModel.loadScreen(scope: CoroutineScope) {
    while (scope.isActive) {
        val started: Any? = pendingStep?.receive()

        // Steps other than ScreenFailure that arrive here are dropped.
        if (started is ScreenFailure) {
            showFailure(started)
            var step: Any? = started
            try {
                awaitFlings { onCancelled ->
                    step = collectFlings(step, onCancelled)
                }

                // step holds whatever collectFlings last stored inside the awaitFlings block.
                when (val completed = step) {
                    is ScreenReady -> onReady(completed)
                    is NoOpFling -> cancelScreen()
                }
            } catch (e: CancellationException) {
                // On the JVM this is the exception that coroutine cancellation throws, so
                // cancelling the coroutine also runs cancelScreen.
                cancelScreen()
            }
        }
    }
}

// Consumes steps until a ScreenReady or NoOpFling arrives and returns that final step.
private suspend fun ScreenViewModel.collectFlings(
    completed: Any?,
    onCancelled: (CancelledFling) -> Unit,
): Any? {
    var step = completed
    while (step !is ScreenReady && step !is NoOpFling) {
        when (step) {
            is CancelledFling -> onCancelled(step)
        }
        step = pendingStep?.receive()
    }
    return step
}
