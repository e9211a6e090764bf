package productmigration

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import app.database.callback.DatabaseOpenCallback
import ru.selvorio.product_data.db.ProductDatabase_Impl

/**
 * product_db caches what the server and the shops send again, so version 1 is rebuilt as the open
 * delegate creates version 2 rather than carried over column by column.
 */
object ProductMigrations {
    @JvmField
    val migration: Migration = object : Migration(1, 2) {
        override fun migrate(connection: SQLiteConnection) {
            val delegate = DatabaseOpenCallback(ProductDatabase_Impl())
            delegate.dropAllTables(connection)
            delegate.createAllTables(connection)
        }
    }
}
