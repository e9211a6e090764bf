/*
 * Runs a block on a g0_2 controller's raw connection, either directly or inside a controller
 * transaction. When it runs as a transaction and controller.a() is false, it calls
 * database.d().b() before the block and database.d().a() after.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.db.tx

import androidx.room.coroutines.RawConnectionAccessor
import app.util.f0_2
import app.util.g0_2
import app.util.w_2

class TransactionLambda(
    private val database: w_2,
    private val action: (Any?) -> Any?,
    private val shared: Boolean,
    private val immediate: Boolean
) : suspend (g0_2) -> Any? {

    override suspend fun invoke(controller: g0_2): Any? {
        // Without a transaction the block gets the raw connection directly.
        if (!shared) {
            return action.invoke((controller as RawConnectionAccessor).rawConnection)
        }

        // Flag and mode are reversed: immediate true picks DEFERRED, and false picks IMMEDIATE.
        val mode = if (immediate) f0_2.DEFERRED else f0_2.IMMEDIATE
        if (!immediate && !controller.a()) {
            database.d().b()
        }

        val result = controller.c(mode) { action.invoke((this as RawConnectionAccessor).rawConnection) }

        // If the block throws, this after-call does not run.
        if (!immediate && !controller.a()) {
            database.d().a()
        }
        return result
    }
}
