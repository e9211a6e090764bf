/*
 * Room key-value row for string_constants; the primary key is a generated id, not key, so key
 * alone isn't unique.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "string_constants")
data class StringConstantDataEntity(
    @PrimaryKey(autoGenerate = true) val id: Int,
    @ColumnInfo(name = "key") val key: String,
    @ColumnInfo(name = "value") val value: String
)
