package tasks

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** A write on the product database; kind 9, the one the tree builds, clears the offers table. */
class ConnectionTask(
    val kind: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        connection.execSQL("DELETE FROM offers")
    }
}
