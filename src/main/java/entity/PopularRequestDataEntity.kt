package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A popular search phrase, in the server's order by id. */
@Entity(tableName = "popular_requests")
data class PopularRequestDataEntity(
    @PrimaryKey val id: Int,
    val text: String
)
