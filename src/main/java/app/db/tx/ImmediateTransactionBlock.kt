/*
 * Runs a block through the transactor's c call with the IMMEDIATE type, wrapped in x_2, and
 * brackets that call with database.d().b() before and database.d().a() after, each only when
 * transactor.a() is false.
 */
package app.db.tx

import app.util.f0_2
import app.util.g0_2
import app.util.w_2
import app.util.x_2

class ImmediateTransactionBlock(
    private val database: w_2,
    private val block: (Any?) -> Any?,
    private val kind: Int
) : suspend (g0_2) -> Any? {

    /**
     * Both branches match except the first x_2 argument: kind 0 passes 1, and any other kind
     * passes 2.
     */
    override suspend fun invoke(transactor: g0_2): Any? = when (kind) {
        0 -> {
            val type = f0_2.IMMEDIATE
            // Sync the invalidation tracker before starting an outermost transaction
            if (!transactor.a()) {
                database.d().b()
            }
            val result = transactor.c(type, x_2(1, block, null))
            if (!transactor.a()) {
                database.d().a()
            }
            result
        }

        else -> {
            val type = f0_2.IMMEDIATE
            if (!transactor.a()) {
                database.d().b()
            }
            val result = transactor.c(type, x_2(2, block, null))
            if (!transactor.a()) {
                database.d().a()
            }
            result
        }
    }
}
