/*
 * Writes story groups and stories through a sequence of database operations, and fills per-group
 * story lists from the stories table. updateGroupsAndStories sends two ConnectionTask kinds and
 * two CategoryListModel writes through q7.a.D. StoryGroupsReader calls loadStoriesForGroups with a
 * collection keyed by group id and gets its lists appended to; large key sets are split into
 * chunks that recurse back into the same method.
 */
package app.query

import app.actions.ChunkedQueryRunner
import app.actions.EntityUpdateAdapter
import app.query.ConnectionTask
import app.text.HashHelper
import tls.g_2
import com.google.android.gms.internal.measurement.e4_2
import app.util.w_2
import entity.StoriesGroupDataEntity
import entity.StoryDataEntity
import n6.a
import n6.c_2
import n6.U
import n6.b
import n6.e0
import n6.g0
import p.q_2
import p.d
import p.e
import p.f
import p.j

class StoryGroupRepository(
    val database: w_2,
) {

    val groupsLock = ChunkedQueryRunner(
        14,
    )

    val storiesLock = ChunkedQueryRunner(
        15,
    )

    val updateLock = EntityUpdateAdapter(
        3,
    )

    /**
     * The four q7.a.D calls run in source order: ConnectionTask 28, then ConnectionTask 27, then
     * stories (CategoryListModel kind 0), then groups (kind 1); each passes false and true as its
     * last two arguments.
     */
    suspend fun updateGroupsAndStories(
        groups: ArrayList<StoriesGroupDataEntity>,
        stories: ArrayList<StoryDataEntity>,
    ) {
        q7.a.D(
            database,
            ConnectionTask(28),
            false,
            true,
        )
        q7.a.D(
            database,
            ConnectionTask(27),
            false,
            true,
        )
        q7.a.D(
            database,
            CategoryListModel(
                this,
                stories,
                0,
            ),
            false,
            true,
        )
        q7.a.D(
            database,
            CategoryListModel(
                this,
                groups,
                1,
            ),
            false,
            true,
        )
    }

    fun loadStoriesForGroups(
        connection: a,
        groups: q_2<MutableList<StoryDataEntity>?>,
    ) {
        if (groups.e()) {
            return
        }
        // Too many keys for one statement: load them in chunks
        if (groups.j() > 999) {
            // 999 matches SQLite's long-standing default cap on bound parameters; each chunk
            // re-enters this method, so it goes through the same query path below.
            ChunkedQueryRunner.I(groups, true) { _tmpMap ->
                loadStoriesForGroups(connection, _tmpMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = HashHelper.g("SELECT `id`,`groupId`,`title`,`description`,`buttonText`,`buttonLink`,`img`,`backImg`,`backColor`,`eventIcon` FROM `stories` WHERE `groupId` IN (")
        val _inputSize: Int = groups.j()
        e4_2.c(_inputSize, _stringBuilder)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: c_2 = connection.g0(_sql)
        // Statement parameters are 1-based, so binding starts at 1 while keys are read from index
        // 0.
        var _argIndex: Int = 1
        val _size: Int = groups.j()
        for (_index in 0 until _size) {
            val _item: Long = groups.f(_index)
            _stmt.b(_argIndex, _item)
            _argIndex++
        }
        try {
            val _itemKeyIndex: Int = g_2.m(_stmt, "groupId")
            // With no groupId column in the result, the lists stay untouched; the finally block
            // still closes the statement.
            if (_itemKeyIndex == -1) {
                return
            }
            while (_stmt.e0()) {
                val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
                val _tmpStoriesCollection: MutableList<StoryDataEntity>? = groups.d(_tmpKey)
                // Rows whose groupId has no list in groups are skipped.
                if (_tmpStoriesCollection != null) {
                    // Columns are read by fixed position in SELECT order: 0 is id, 1 is groupId,
                    // and 2 through 9 run from title to eventIcon, so reordering the SELECT list
                    // would shift every field; id and groupId are narrowed from Long to Int.
                    val _item_1: Int = _stmt.getLong(0).toInt()
                    val _item_2: Int = _stmt.getLong(1).toInt()
                    val _item_3: String = _stmt.U(2)
                    val _item_4: String = _stmt.U(3)
                    val _item_5: String = _stmt.U(4)
                    val _item_6: String = _stmt.U(5)
                    val _item_7: String = _stmt.U(6)
                    val _item_8: String = _stmt.U(7)
                    val _item_9: String = _stmt.U(8)
                    val _item_10: String = _stmt.U(9)
                    val _tmpItem: StoryDataEntity = StoryDataEntity(_item_1, _item_2, _item_3, _item_4, _item_5, _item_6, _item_7, _item_8, _item_9, _item_10)
                    _tmpStoriesCollection.add(_tmpItem)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * The saveAll casts are unchecked under erasure, so the element types of the lists are not
     * verified at this point.
     */
    companion object {
        /** The transaction body of PromoCodeTask kind 3: groups and stories written together. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun saveAll(repository: StoryGroupRepository, groups: ArrayList<*>, stories: ArrayList<*>) =
            repository.updateGroupsAndStories(
                groups as ArrayList<StoriesGroupDataEntity>,
                stories as ArrayList<StoryDataEntity>,
            )
    }
}
