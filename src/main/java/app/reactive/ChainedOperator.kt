/*
 * Builds one link of a Single chain around source, with the link's function or Dispatcher held in
 * dispatcher. Subscribing kinds 0, 1, 2 and 4 wraps the observer in an InnerObserver or
 * RelayObserver and calls source.subscribeActual directly. Kind 3 defers the whole subscription to
 * a Dispatcher task. Kinds 0 and 2 cast source to ChainedOperator and kind 4 to CallableSingle,
 * which their constructors guarantee.
 */
package app.reactive

import app.bridge.TaskLambda
import operators.InnerObserver
import operators.RelayObserver
import app.scheduling.Dispatcher

// kind selects how the source is subscribed to; dispatcher holds the operator's argument.
class ChainedOperator : Single {
    val kind:Int
    val source: Single
    val dispatcher:Any

    constructor(source: ChainedOperator, function:TaskLambda) : super() {
        this.kind = 0
        this.source = source
        this.dispatcher = function
    }

    constructor(source: Single, dispatcher: Dispatcher) : super() {
        this.kind = 3
        this.source = source
        this.dispatcher = dispatcher
    }

    constructor(source: ChainedOperator, function: (Any?) -> Unit) : super() {
        this.kind = 2
        this.source = source
        this.dispatcher = function
    }

    constructor(source: CallableSingle, dispatcher:Dispatcher) : super() {
        this.kind = 4
        this.source = source
        this.dispatcher = dispatcher
    }

    constructor(source: Single, function: (Any?) -> Any?) : super() {
        this.kind = 1
        this.source = source
        this.dispatcher = function
    }

    override fun subscribeActual(observerSuccess: Observer) {
        when(this.kind){
            0->{
                val innerObserver =
                    InnerObserver(observerSuccess, this)
                (source as ChainedOperator).subscribeActual(innerObserver)
            }
            1->{
                val relayObserver = RelayObserver(observerSuccess, this)
                source.subscribeActual(relayObserver)
            }
            2->{
                // Uses InnerObserver's overload with an extra byte argument instead of kind 0's
                // two-argument form.
                val innerObserver2 =
                    InnerObserver(observerSuccess, this, 0.toByte())
                (source as ChainedOperator).subscribeActual(innerObserver2)
            }
            3->{
                // Nothing is subscribed here; TaskLambda(5, this, observer) goes to the
                // Dispatcher, so the source is subscribed only when that task runs.
                val task = TaskLambda(5, this, observerSuccess)
                (dispatcher as Dispatcher).dispatch(task)
            }
            else->{
                // Arguments are passed as (this, observer), the reverse of kind 1, so a different
                // RelayObserver constructor is used.
                val relayObserver = RelayObserver(this, observerSuccess)
                (source as CallableSingle).subscribeActual(relayObserver)
            }
        }

    }
}
