/*
 * Room row for the pushNotifications table, one row per notification id.
 */
package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only imageUrl may be null; title, text, type and redirectionItemId must be set for every row.
 */
@Entity(tableName = "pushNotifications")
data class PushNotificationDataEntity(
    @ColumnInfo(name = "id") @PrimaryKey() val id: Int,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "text") val text: String,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "redirectionItemId") val redirectionItemId: Int,
    @ColumnInfo(name = "imageUrl") val imageUrl: String?
)
