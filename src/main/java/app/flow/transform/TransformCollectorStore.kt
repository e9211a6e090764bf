package app.flow.transform

import com.google.android.gms.internal.measurement.p6_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Kind 0 of TransformCollector (R8-merged), moved whole out of TransformCollector.kt: DataStore's
 * data-flow collector over its internal State classes (build/excluded.txt says why).
 */
class TransformCollector(
    val downstream: FlowCollector<Any?>,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val state = value as StoreState
                // A read error is rethrown into the collecting coroutine instead of being emitted
                // downstream.
                if (state is ReadErrorState) {
                    throw state.error
                }
                // Only DataState reaches downstream. The four known non-data states throw
                // IllegalStateException, and any other state throws p6_2.
                if (state !is DataState) {
                    if (state !is UninitializedState && state !is FinalState && state !is PendingState) {
                        throw p6_2()
                    }
                    throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                downstream.emit(state.value)
            }
        }
    }
}
