/*
 * Base for back-navigation handlers whose two fields change meaning with the constructor. With a
 * dispatcher, backState is a BackCallbackState and callback a BackCallbackAdapter that forwards
 * events to these hooks. With no arguments, callback is a two-slot IntArray that setPair fills.
 * Members written for one mode throw a ClassCastException in the other.
 */
package backnav

import backpress.BackCallbackState
import c.a
import com.google.android.gms.internal.measurement.b4_2

abstract class BackNavigator {
    val callback: Any
    var backState: Any? = null

    constructor(onBackInvokedDispatcher: b4_2) {
        backState = BackCallbackState(1, this)
        callback = BackCallbackAdapter(handler = this, onBackInvokedDispatcher = onBackInvokedDispatcher)
    }

    constructor() {
        callback = IntArray(2)
    }

    abstract fun computeSteps(index: Int): IntArray?
    abstract fun computeStops(index: Int): IntArray?

    open fun setPair(first: Int, last: Int): IntArray? =
        if (first < 0 || last < 0 || first == last) null
        else (callback as IntArray).also {
                // setPair(3, 7) stores [3, 7] and returns that same array. A negative value or
                // equal values such as (2, 2) return null and leave it unchanged.
                it[0] = first
                it[1] = last
            }

    /**
     * Works only when backState holds a String; null throws.
     */
    open fun getLabel(): String = backState as String?
        ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")

    /**
     * Both the state flag and the adapter flag must be true.
     */
    open fun isEnabled(): Boolean = (backState as BackCallbackState).enabled && (callback as BackCallbackAdapter).enabled

    open fun onBackProgressed(backEvent: a) {}

    open fun onBackStarted() {}

    abstract fun onBackCancelled()

    open fun onBackCommitted() {}
}
