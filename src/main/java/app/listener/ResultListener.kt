package app.listener

import app.result.ResultValue

/** The listener that DispatchFunction kind 7 hands a result to (written from that caller). */
fun interface ResultListener {
    fun onResult(result: ResultValue)
}
