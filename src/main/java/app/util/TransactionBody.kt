@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.room.TransactionScope

/**
 * The transaction body of Room's DBUtil copies: it hands the transaction's raw connection to the
 * block (kinds 1 and 2 come from the two copies that build it).
 */
class x_2(private val kind: Int, private val block: (Any?) -> Any?, unused: Any?) : suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? =
        block((scope as androidx.room.coroutines.RawConnectionAccessor).rawConnection)
}
