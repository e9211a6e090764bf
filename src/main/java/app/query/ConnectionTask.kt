package app.query

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** A write on the common database: kind 27 clears stories_group, kind 28 clears stories. */
class ConnectionTask(
    val kind: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            27 -> connection.execSQL("DELETE FROM stories_group")
            else -> connection.execSQL("DELETE FROM stories")
        }
    }
}
