/*
 * Reads story groups and pairs each one with its stories, as a function applied to a connection.
 * It runs one query over stories_group and records every group id with an empty story list. The
 * repository then fills all of those lists with one IN query, or with chunked queries for many
 * ids. A second pass over the same rows then builds the StoriesGroupWithStories results.
 */
package app.query

import tls.g_2
import entity.StoriesGroupDataEntity
import entity.StoriesGroupWithStories
import entity.StoryDataEntity
import n6.a
import n6.c_2
import n6.U
import n6.e0
import n6.g0
import p.q_2
import p.b
import p.d
import p.g

class StoryGroupsReader(
    val repository: StoryGroupRepository,
    val queryKind: Int, // 0 for viewed groups only, otherwise all groups ordered by id
) : Function1<a, List<StoriesGroupWithStories>> {
    override fun invoke(_connection: a): List<StoriesGroupWithStories> {
        val sql = if (queryKind == 0) {
            "SELECT * FROM stories_group WHERE wasViewed = 1"
        } else {
            "SELECT * FROM stories_group ORDER BY id"
        }
        val _stmt: c_2 = _connection.g0(sql)
        try {
            // Column indexes come from column names, so the SELECT * column order does not matter
            // here, unlike the repository's positional reads.
            val _columnIndexOfId: Int = g_2.n(_stmt, "id")
            val _columnIndexOfPosition: Int = g_2.n(_stmt, "position")
            val _columnIndexOfTitle: Int = g_2.n(_stmt, "title")
            val _columnIndexOfIcon: Int = g_2.n(_stmt, "icon")
            val _columnIndexOfNotShowInMain: Int = g_2.n(_stmt, "notShowInMain")
            val _columnIndexOfWasViewed: Int = g_2.n(_stmt, "wasViewed")
            val _collectionStories: q_2<MutableList<StoryDataEntity>?> = q_2()
            // One empty story list per group id, filled by the repository below
            while (_stmt.e0()) {
                val _tmpKey: Long = _stmt.getLong(_columnIndexOfId)
                // A repeated id keeps its first list, so its stories are collected into it only
                // once.
                if (!_collectionStories.b(_tmpKey)) {
                    _collectionStories.g(_tmpKey, ArrayList<StoryDataEntity>())
                }
            }
            // The stories load runs between the two passes over the same statement; the second
            // pass sees the rows again only after reset.
            _stmt.reset()
            repository.loadStoriesForGroups(_connection, _collectionStories)
            val _result: MutableList<StoriesGroupWithStories> = ArrayList<StoriesGroupWithStories>()
            while (_stmt.e0()) {
                val _item_id: Int = _stmt.getLong(_columnIndexOfId).toInt()
                val _item_position: Int = _stmt.getLong(_columnIndexOfPosition).toInt()
                val _item_title: String = _stmt.U(_columnIndexOfTitle)
                val _item_icon: String = _stmt.U(_columnIndexOfIcon)
                // Flags are stored as integers: any nonzero value, such as 1 or 2, reads as true.
                val _item_notShowInMain: Boolean = _stmt.getLong(_columnIndexOfNotShowInMain).toInt() != 0
                val _item_wasViewed: Boolean = _stmt.getLong(_columnIndexOfWasViewed).toInt() != 0
                val _item: StoriesGroupDataEntity = StoriesGroupDataEntity(_item_id, _item_position, _item_title, _item_icon, _item_notShowInMain, _item_wasViewed)
                val _tmpStoriesCollection: MutableList<StoryDataEntity> =
                    _collectionStories.d(_stmt.getLong(_columnIndexOfId)) ?: error("Required value was null.")
                val _item_1: StoriesGroupWithStories = StoriesGroupWithStories(_item, _tmpStoriesCollection)
                _result.add(_item_1)
            }
            return _result
        } finally {
            _stmt.close()
        }
    }
}
