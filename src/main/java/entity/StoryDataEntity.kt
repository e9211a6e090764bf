package entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The key is (id, groupId), as the open delegate creates the table: one story id may stand under
 * several groups.
 */
@Entity(
    tableName = "stories",
    primaryKeys = ["id", "groupId"]
)
data class StoryDataEntity(
    @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "groupId") val groupId: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "description") val description: String,
    @ColumnInfo(name = "buttonText") val buttonText: String,
    @ColumnInfo(name = "buttonLink") val buttonLink: String,
    @ColumnInfo(name = "img") val img: String,
    @ColumnInfo(name = "backImg") val backImg: String,
    @ColumnInfo(name = "backColor") val backColor: String,
    @ColumnInfo(name = "eventIcon") val eventIcon: String
)
