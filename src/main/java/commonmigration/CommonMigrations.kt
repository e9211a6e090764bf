package commonmigration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database.callback.DatabaseOpenCallback
import ru.selvorio.common_data.db.CommonDatabase_Impl

/**
 * common_db holds what the server sends again (cities, constants, stories, settings), so version 1
 * is rebuilt as the open delegate creates version 2 rather than carried over column by column.
 */
object CommonMigrations {
    @JvmField
    val migration: Migration = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            val delegate = DatabaseOpenCallback(CommonDatabase_Impl())
            delegate.dropAllTables(connection)
            delegate.createAllTables(connection)
        }
    }
}
