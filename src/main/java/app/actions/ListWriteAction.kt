/*
 * Runs one bulk write on the given connection, with mode choosing between two update handlers and
 * two insert batchers of the repository, each given the whole item list.
 */
package app.actions

import androidx.sqlite.SQLiteConnection

public class ListWriteAction(
    private val dao: PromoCodeRepository,
    private val items: List<Any?>,
    private val mode: Int
) : Function1<SQLiteConnection, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(_connection: SQLiteConnection) {
        when(this.mode) {
            0 -> dao.secondUpdates.handleMultiple(_connection, items as List<Any>)
            1 -> dao.secondBatcher.insert(_connection, items as List<Any>)
            2 -> dao.firstBatcher.insert(_connection, items as List<Any>)
            else -> dao.firstUpdates.handleMultiple(_connection, items as List<Any>)
        }
    }
}
