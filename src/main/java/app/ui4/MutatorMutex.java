/*
 * Lets one mutation at a time own a MutatorMutex, tracked as a MutationJob in an AtomicReference.
 * tryMutate installs the newcomer unless the current owner has strictly higher priority, then
 * cancels the owner it replaced. mutate runs an e1.z2_2 block at MutatePriority.Default inside
 * coroutineScope.
 */
package app.ui4;

import androidx.compose.foundation.MutatePriority;
import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorMutex {
    public final AtomicReference currentMutator;
    public final Mutex scope;

    public MutatorMutex() {
        AtomicReference atomicReference = new AtomicReference(null);
        this.currentMutator = atomicReference;
        this.scope = MutexKt.Mutex(false);
    }

    public static final void tryMutate(MutatorMutex mutatorMutex, MutationJob mutationJob) {
        AtomicReference addr = mutatorMutex.currentMutator;
        while (true) {
            MutationJob existingJob = (MutationJob) addr.get();
            // A compareTo result below zero means the newcomer's priority is lower, so it is
            // refused; an equal priority replaces the current owner.
            if (existingJob != null && mutationJob.priority.compareTo(existingJob.priority) < 0)
            {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // The compare-and-set is retried while the reference still holds existingJob. If
            // another thread changed it, the outer loop re-reads the owner and rechecks priority
            // against it.
            do {
                if (addr.compareAndSet(existingJob, mutationJob)) {
                    if (existingJob != null) {
                        // Cancellation happens only after a successful swap, so only the thread
                        // that displaced a job cancels it.
                        existingJob.job.cancel(new MutationInterruptedException("Mutation interrupted", 2));
                    }
                    return;
                }
            } while (addr.get() == existingJob);
        }
    }

    public static Object mutate(MutatorMutex mutatorMutex, Function1 function1, SuspendLambda suspendLambda) {
        // getClass throws NullPointerException for a null mutatorMutex before any work starts.
        mutatorMutex.getClass();
        return CoroutineScopeKt.coroutineScope(new e1.z2_2(MutatePriority.Default, mutatorMutex, function1, null), suspendLambda);
    }
}
