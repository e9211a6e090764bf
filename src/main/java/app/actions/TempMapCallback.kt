package app.actions

import androidx.sqlite.SQLiteConnection
import p.q_2

/**
 * Hands the temporary relation map to the DAO fetcher selected by [kind].
 */
class TempMapCallback(
    val dao: RelationsDao,
    val connection: SQLiteConnection,
    val kind: Int
) : (q_2<*>) -> Unit {
    override fun invoke(_tmpMap: q_2<*>) {
        // Kind 0 fetches the first relationship; every other value, including negatives, fetches
        // the second.
        when (kind) {
            0 -> dao.fetchRelationship(connection, _tmpMap)
            else -> dao.fetchSecondRelationship(connection, _tmpMap)
        }
    }
}
