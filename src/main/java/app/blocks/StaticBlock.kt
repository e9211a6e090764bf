package app.blocks

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** A block without captured values: kind 20 clears sites_info, kind 21 clears promocodes. */
class StaticBlock(
    val kind: Int
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        when (kind) {
            20 -> connection.execSQL("DELETE FROM sites_info")
            else -> connection.execSQL("DELETE FROM promocodes")
        }
    }
}
