package app.flow.transform

/**
 * Continuation of the store's write call with an empty value and no cache update.
 */
class StoreContinuation(val store: b5.a0_2, completion: xd.c_2?) : xd.c_2(completion) {

    var version: kotlin.jvm.internal.v_2? = null

    var result: Any? = null

    var label: Int = 0

    /**
     * Each resume re-enters the store's write with a null value and false, passing itself along.
     */
    override fun n(result: Any?): Any? {
        this.result = result
        // the sign bit marks a resumed call for the store's write
        label = label or Int.MIN_VALUE
        return store.j(null, false, this)
    }
}
