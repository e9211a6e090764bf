/*
 * Room row for stories_group, the parent side of the group-to-stories relation.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is supplied, not generated; position and both flags are stored per group.
 */
@Entity(tableName = "stories_group")
data class StoriesGroupDataEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "position") val position: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "icon") val icon: String,
    @ColumnInfo(name = "notShowInMain") val notShowInMain: Boolean,
    @ColumnInfo(name = "wasViewed") val wasViewed: Boolean,
)
