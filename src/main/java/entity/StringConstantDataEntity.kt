package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only id is unique. Nothing stops two rows from sharing the same key.
 */
@Entity(tableName = "strings")
data class StringConstantDataEntity(
    @PrimaryKey val id: Int,
    @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "stringValue") val value: String
)
