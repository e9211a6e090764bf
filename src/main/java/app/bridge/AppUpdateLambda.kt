/*
 * Bundles several callbacks into one function class picked by an integer code: codes 0 and 2 to 6
 * return Unit, code 1 formats a Byte as hex, and any other code fails its Emitter argument.
 */
package app.bridge

import app.error.AppUpdateError
import app.reactive.Emitter

class AppUpdateLambda(
    private val version: Int
) : (Any?) -> Any? {

    companion object {
        val UNIT_HANDLER_ONE = AppUpdateLambda(0)
        val BYTE_FORMATTER = AppUpdateLambda(1)
        val UNIT_HANDLER_TWO = AppUpdateLambda(2)
        val UNIT_HANDLER_THREE = AppUpdateLambda(3)
        val UNIT_HANDLER_FOUR = AppUpdateLambda(4)
        val UNIT_HANDLER_FIVE = AppUpdateLambda(5)
        val THROWABLE_HANDLER = AppUpdateLambda(6)
    }

    override fun invoke(p1: Any?) = when (version) {
        0 -> Unit
        // Byte 10 gives "0a", and an argument that is not a Byte throws ClassCastException.
        1 -> p1.let { "%02x".format(it as Byte) }
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> (p1 as Emitter).error(AppUpdateError("update not available"))
        else -> (p1 as Emitter).error(IllegalStateException("AppUpdateInfo object is already used. Call the method getAppUpdateInfo() again"))
    }
}
