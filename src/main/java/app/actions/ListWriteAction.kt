package app.actions

import androidx.sqlite.SQLiteConnection

/**
 * Writes items through the dao member chosen by mode. Any mode other than 0, 1 or 2 uses
 * firstGate.
 */
public class ListWriteAction(
    private val dao: PromoCodeRepository,
    private val items: List<Any?>,
    private val mode: Int
) : Function1<SQLiteConnection, Unit> {
    override fun invoke(_connection: SQLiteConnection) {
        when(this.mode) {
            0 -> dao.secondGate.write(_connection, items)
            1 -> dao.secondBatcher.writeAll(_connection, items)
            2 -> dao.firstBatcher.writeAll(_connection, items)
            else -> dao.firstGate.write(_connection, items)
        }
    }
}
