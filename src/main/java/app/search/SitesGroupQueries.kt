package app.search

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import app.actions.BatchUploader
import app.sites.data.SitesGroupEntity
import kotlinx.coroutines.flow.Flow

/*
 * The sites_group queries that OffersRepository and the site use cases make on the product
 * database's BatchUploader, in the form of Room's generated code.
 */

private fun SQLiteConnection.readGroups(sql: String): List<SitesGroupEntity> =
    prepare(sql).use { stmt ->
        buildList {
            while (stmt.step()) add(
                SitesGroupEntity(
                    id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
                    title = stmt.getText(getColumnIndexOrThrow(stmt, "title")),
                    enabled = stmt.getLong(getColumnIndexOrThrow(stmt, "enabled")) != 0L,
                )
            )
        }
    }

/** Every shop group, by id. */
suspend fun BatchUploader.loadAllGroups(): List<SitesGroupEntity> =
    performSuspending(db, true, false) { it.readGroups("SELECT * FROM sites_group ORDER BY id") }

/** The shop groups again each time the sites_group table changes. */
fun BatchUploader.observeAllSites(): Flow<List<SitesGroupEntity>> =
    createFlow(db, false, arrayOf("sites_group")) { it.readGroups("SELECT * FROM sites_group ORDER BY id") }

/** Inserts the groups, replacing those with the same id. */
suspend fun BatchUploader.saveGroups(groups: List<SitesGroupEntity>) {
    performSuspending(db, false, true) { insertAdapter.insert(it, groups) }
}
