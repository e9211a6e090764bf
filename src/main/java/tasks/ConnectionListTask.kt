package tasks

import androidx.sqlite.SQLiteConnection
import app.actions.OfferLoader

/** Writes a list through its owner; kind 4, the one the tree builds, inserts offers. */
class ConnectionListTask(
    val kind: Int,
    val owner: Any,
    val items: List<*>
) : (SQLiteConnection) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(connection: SQLiteConnection) {
        (owner as OfferLoader).chunkedQueryRunner.insert(connection, items as List<Any>)
    }
}
