package cg

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

// Obfuscated holder of Room's statement helpers: n is getColumnIndexOrThrow.
object g_2 {
    @JvmStatic
    fun n(stmt: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(stmt, name)
}
