/*
 * Room key-value row for settings; key is the primary key, so each key has one row.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "settings")
data class SettingDataEntity(
    @PrimaryKey val key: String,
    @ColumnInfo(name = "value") val value: String
)
