@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package b5

import androidx.datastore.core.DataStoreImpl
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * DataStoreImpl's internal write as the merged coroutine copies call it, with the continuation
 * passed by hand: the store's version after the write, or COROUTINE_SUSPENDED.
 */
fun DataStoreImpl<Any?>.j(newData: Any?, updateCache: Boolean, continuation: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { writeData(newData, updateCache) }
        .startCoroutineUninterceptedOrReturn(continuation as Continuation<Int>)
}
