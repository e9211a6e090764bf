/*
 * Hands a block to database.k(false, ...), wrapped in TransactionRunner for kind 0 and otherwise
 * in ImmediateTransactionBlock with kind 1.
 */
package app.db.tx

import app.util.w_2
import kotlinx.coroutines.CoroutineScope

class TransactionLauncher(
    private val kind: Int,
    private val database: w_2,
    private val block: (Any?) -> Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> {
            // Example: g() and h() both true give immediate false, so the runner skips the
            // IMMEDIATE path.
            val immediate = !database.g() || !database.h()
            database.k(false, TransactionRunner(immediate, database, block))
        }

        else -> {
            database.k(false, ImmediateTransactionBlock(database, block, 1))
        }
    }
}
