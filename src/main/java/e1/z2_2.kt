package e1

import androidx.compose.foundation.MutatePriority
import app.ui4.MutationJob
import app.ui4.MutatorMutex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * The coroutineScope block of app.ui4.MutatorMutex.mutate (foundation's MutatorMutex.mutate):
 * installs the caller's job at [priority], then runs [block] under the mutex and frees the slot.
 */
class z2_2(
    private val priority: MutatePriority,
    private val mutatorMutex: MutatorMutex,
    private val block: suspend () -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val mutator = MutationJob(priority, scope.coroutineContext[Job]!!)
        MutatorMutex.tryMutate(mutatorMutex, mutator)
        return mutatorMutex.scope.withLock {
            try {
                block()
            } finally {
                mutatorMutex.currentMutator.compareAndSet(mutator, null)
            }
        }
    }
}
