/*
 * Room entity for the promocodes table, keyed by id: a code value with description, expiry text,
 * discount, link and type.
 */
package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "promocodes")
data class Promocode(
    @PrimaryKey val id: Int,
    val value: String,
    val description: String,
    val expirationText: String,
    val name: String,
    val discount: String,
    val link: String,
    val type: OfferType,
)
