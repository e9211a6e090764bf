package app.state

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/**
 * The state that the holders hand out: collected, it is [shared] (whose start runs initialize());
 * read, its value is [latest]'s, so a collector that copies the state and changes one field never
 * starts from a copy that the main thread has not caught up with yet.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class LatestStateFlow<S>(private val latest: StateFlow<S>, private val shared: StateFlow<S>) : StateFlow<S> by shared {
    override val value: S get() = latest.value
}
