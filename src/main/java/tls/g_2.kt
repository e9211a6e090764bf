package tls

import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

/** R8-merged holder: Room's statement column lookups. */
object g_2 {
    @JvmStatic
    fun m(statement: SQLiteStatement, name: String): Int = getColumnIndex(statement, name)

    @JvmStatic
    fun n(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
