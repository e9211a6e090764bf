@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.flow.transform

import b5.j

/**
 * Continuation of the store's write call with an empty value and no cache update.
 */
class StoreContinuation(val store: b5.a0_2, completion: xd.c_2?) : xd.c_2(completion) {

    var version: kotlin.jvm.internal.Ref.IntRef? = null

    var result: Any? = null

    var label: Int = 0

    /**
     * Each resume re-enters the store's write with a null value and false, passing itself along.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // the sign bit marks a resumed call for the store's write
        label = label or Int.MIN_VALUE
        return store.j(null, false, this)
    }
}
