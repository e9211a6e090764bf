/*
 * Puts several small operations into one function object. The kind given at construction picks the
 * branch, and id is the single value every branch works with. Kinds 0 and 6 run a DELETE by id on
 * offers_ui or pushNotifications. Kinds 1 and 5 fetch one sites_group or cities row, returning
 * null when none matches. Kinds 3 and 4 test a KeyedItem's key, kind 2 calls into its scope
 * argument, and any other kind lists every story of a group. The argument must have the type its
 * branch casts it to.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.actions

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.sites.data.SitesGroupEntity
import d0.v0
import d0.a
import q1.e
import entity.CityDataEntity
import entity.StoryDataEntity
import items.KeyedItem

class FindSiteQuery(
    val id : Int,
    val kind : Int,
) : ((Any?) -> Any?) {

    /**
     * Builds the kind-2 variant for id.
     */
    constructor(state: c0.z_2, id: Int) : this(id, 2)

    /**
     * p1 must suit the branch. Kinds 0, 1, 5 and 6, and any kind outside 0 to 6, need a
     * SQLiteConnection. Kinds 3 and 4 need a KeyedItem, and kind 2 needs a v0. Any other type
     * makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val connection = p1 as SQLiteConnection
                // Deletes every offers_ui row whose siteId equals id. Matching no rows is not an
                // error.
                val _stmt: SQLiteStatement = connection.prepare("DELETE FROM offers_ui WHERE siteId = ?")
                try {
                    _stmt.bindLong(1, id.toLong())
                    // One step runs the DELETE, which returns no rows, and the branch then falls
                    // through to the shared return of Unit.
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val connection = p1 as SQLiteConnection
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM sites_group WHERE id = ?")
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, id.toLong())
                    // getColumnIndexOrThrow throws if the SELECT * result lacks a column, unlike
                    // the -1 check in the IN-list loaders.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
                    // Only the first row is read, so any further row with this id is ignored. No
                    // row gives null.
                    val _result: SitesGroupEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int
                        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpTitle: String
                        _tmpTitle = _stmt.getText(_columnIndexOfTitle)
                        val _tmpEnabled: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfEnabled).toInt()
                        // enabled is stored as an integer, and any nonzero value reads as true.
                        _tmpEnabled = _tmp != 0
                        // SitesGroupEntity takes the id before the title, as the table does.
                        _result = SitesGroupEntity(_tmpId, _tmpTitle, _tmpEnabled)
                    } else {
                        _result = null
                    }
                    // Returning inside the try still runs finally, which closes the statement.
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            2 -> {
                val scope = p1 as v0
                val snapshot = q1.q_2.e()
                val readObserver = snapshot?.e()
                q1.q_2.k(snapshot, q1.q_2.h(snapshot), readObserver)
                // -1 stands for the default count of two items
                var count = scope.a
                // Any other value is used as it is, and a count of 0 or below (other than -1) runs
                // the loop zero times.
                if (count == -1) {
                    count = 2
                }
                // Calls scope.a once per offset. With id 10 and a count of 3, it passes 10, 11 and
                // 12.
                for (i in 0 until count) {
                    scope.a(id + i)
                }
                return Unit
            }
            // Accepts an item only when its key equals id. A null key never matches, so items
            // without a key are rejected.
            3 -> {
                val item = p1 as KeyedItem
                val key = item.key
                return key != null && key == id
            }
            // Runs the same test as kind 3.
            4 -> {
                val item = p1 as KeyedItem
                val key = item.key
                return key != null && key == id
            }
            5 -> {
                val connection = p1 as SQLiteConnection
                // Looks up one city by id. Only the first row is read, and no match gives null.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM cities WHERE id = ?")
                try {
                    _stmt.bindLong(1, id.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfRegion: Int = getColumnIndexOrThrow(_stmt, "region")
                    val _result: CityDataEntity?
                    if (_stmt.step()) {
                        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpName: String = _stmt.getText(_columnIndexOfName)
                        val _tmpRegion: String = _stmt.getText(_columnIndexOfRegion)
                        _result = CityDataEntity(_tmpId, _tmpName, _tmpRegion)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
            6 -> {
                val connection = p1 as SQLiteConnection
                // Deletes the pushNotifications row with this id, then falls through to the shared
                // return of Unit.
                val _stmt: SQLiteStatement = connection.prepare("DELETE FROM pushNotifications WHERE id = ?")
                try {
                    _stmt.bindLong(1, id.toLong())
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            }
            else -> {
                val connection = p1 as SQLiteConnection
                // Here id is a group id. Every story in that group is collected in query order,
                // and an empty group gives an empty list, not null.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM stories WHERE groupId = ?")
                try {
                    _stmt.bindLong(1, id.toLong())
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_stmt, "groupId")
                    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
                    val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
                    val _columnIndexOfButtonText: Int = getColumnIndexOrThrow(_stmt, "buttonText")
                    val _columnIndexOfButtonLink: Int = getColumnIndexOrThrow(_stmt, "buttonLink")
                    val _columnIndexOfImg: Int = getColumnIndexOrThrow(_stmt, "img")
                    val _columnIndexOfBackImg: Int = getColumnIndexOrThrow(_stmt, "backImg")
                    val _columnIndexOfBackColor: Int = getColumnIndexOrThrow(_stmt, "backColor")
                    val _columnIndexOfEventIcon: Int = getColumnIndexOrThrow(_stmt, "eventIcon")
                    val _result: MutableList<StoryDataEntity> = ArrayList<StoryDataEntity>()
                    while (_stmt.step()) {
                        val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
                        val _tmpGroupId: Int = _stmt.getLong(_columnIndexOfGroupId).toInt()
                        val _tmpTitle: String = _stmt.getText(_columnIndexOfTitle)
                        val _tmpDescription: String = _stmt.getText(_columnIndexOfDescription)
                        val _tmpButtonText: String = _stmt.getText(_columnIndexOfButtonText)
                        val _tmpButtonLink: String = _stmt.getText(_columnIndexOfButtonLink)
                        val _tmpImg: String = _stmt.getText(_columnIndexOfImg)
                        val _tmpBackImg: String = _stmt.getText(_columnIndexOfBackImg)
                        val _tmpBackColor: String = _stmt.getText(_columnIndexOfBackColor)
                        val _tmpEventIcon: String = _stmt.getText(_columnIndexOfEventIcon)
                        _result.add(StoryDataEntity(_tmpId, _tmpGroupId, _tmpTitle, _tmpDescription, _tmpButtonText, _tmpButtonLink, _tmpImg, _tmpBackImg, _tmpBackColor, _tmpEventIcon))
                    }
                    return _result
                } finally {
                    _stmt.close()
                }
            }
        }
        // Only kinds 0 and 6 reach this line, because every other branch returns from inside its
        // case.
        return Unit
    }


}
