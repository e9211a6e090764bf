/*
 * Pairs a mutation's Job with its MutatePriority; MutatorMutex compares these priorities and
 * cancels this job when another mutation takes over.
 */
package app.ui4;

import androidx.compose.foundation.MutatePriority;
import kotlinx.coroutines.Job;

public final class MutationJob {
    public final Job job;
    public final MutatePriority priority;

    public MutationJob(
            final MutatePriority mutatePriority,
            final Job cancellableContinuation
    ) {
        this.priority = mutatePriority;
        this.job = cancellableContinuation;
    }
}
