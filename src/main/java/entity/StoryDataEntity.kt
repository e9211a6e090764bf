package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The groupId index lets lookups by group and cascading deletes avoid scanning the whole story
 * table.
 */
@Entity(
    tableName = "story",
    indices = [
        Index("groupId")
    ],
    foreignKeys = [
        ForeignKey(
            entity = StoriesGroupDataEntity::class,
            parentColumns = ["id"],
            childColumns = ["groupId"],
            onDelete = ForeignKey.CASCADE,
        )
    ]
)
/**
 * groupId must name an existing storiesGroup id, or the insert fails the foreign key. Removing
 * that group removes these rows.
 */
data class StoryDataEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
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
