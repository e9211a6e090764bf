package ui.dispatch

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Flow error handler that only records that an error happened.
 */
fun markFailedOnError(failed: Ref.BooleanRef): suspend FlowCollector<Any?>.(Throwable) -> Unit = {
    failed.element = true
}
