package tls

import androidx.room.util.getColumnIndex
import androidx.sqlite.SQLiteStatement

/** Room's statement column lookup. */
object CursorUtil {
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)
}
