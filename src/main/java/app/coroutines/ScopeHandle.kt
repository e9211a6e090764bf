package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/** A scope whose state TaskDispatcher kind 12 reads: [snapshot] is whether its work still runs. */
class ScopeHandle(private val scope: CoroutineScope) {
    fun snapshot(): Boolean = scope.isActive
}
