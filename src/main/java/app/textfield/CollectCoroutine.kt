/*
 * Runs one gesture-handling step as a three-argument suspend function: `a` receives the gesture
 * scope, an offset unwrapped from `y1.a` and the continuation, copies them into a fresh instance
 * and starts its state machine `n`. `n` launches `d0.a0_2` in `scope` with the offset, then awaits
 * `gestureScope.g`. Once that yields a Boolean, `n` launches `d0.y_2` with it. `stateHolder` and
 * `callback` are shared by both launched coroutines.
 */
package app.textfield

import app.motion2.e2_2

class CollectCoroutine(
    val scope: xe.y_2?,
    val stateHolder: e1.y0?,
    val callback: y.i_2?,
    continuation: vd.c_2?
) : xd.i_2(3, continuation), ge.f_2 {
    var label: Int = 0
    var gestureScope: e2_2? = null
    var offset: Long = 0L

    override fun a(o: Any?, o1: Any?, o2: Any?): Any? {
        val gestureScope = o as e2_2?
        val offset = (o1 as y1.a).a
        val continuation = o2 as vd.c_2?
        val coroutine = CollectCoroutine(scope, stateHolder, callback, continuation)
        coroutine.gestureScope = gestureScope
        coroutine.offset = offset
        return coroutine.n(rd.a0_2.a)
    }

    override fun n(o: Any?): Any? {
        var result = o
        val label = this.label
        val scope = this.scope
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            rd.a.f(result)
        } else {
            rd.a.f(result)
            val gestureScope = this.gestureScope
            val offset = this.offset
            xe.b0_2.w(scope, null, d0.a0_2(stateHolder, offset, callback, null, 1), 3)
            // `label` must be set before the possibly suspending call, so that a later resume
            // enters the `label == 1` path and reads the Boolean from `result`.
            this.label = 1
            result = gestureScope!!.g(this)
            val suspended = wd.a.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // Reached either directly when `g` returned without suspending or on resume with label 1;
        // a non-Boolean result throws `ClassCastException` here.
        val released = result as Boolean
        xe.b0_2.w(scope, null, d0.y_2(stateHolder, released, callback, null), 3)
        return rd.a0_2.a
    }
}
