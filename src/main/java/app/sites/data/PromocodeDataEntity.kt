/*
 * Room entity for the promocodes table. Each row is keyed by an id that the caller supplies, since
 * autoGenerate is false.
 */
package app.sites.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promocodes")
data class PromocodeDataEntity(

    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val sid: Int,
    val value: String,
    val description: String,
    val expirationText: String,
    val name: String,
    val discount: String,
    val link: String,
    val type: String,
)
