@file:Suppress("UNCHECKED_CAST")

package app.util

import com.google.android.gms.internal.measurement.g5_2
import data.ItemEntity
import data.ItemWithDetails
import model.Item

fun Item.toEntity(): ItemEntity =
    ItemEntity(
        id,
        parentId,
        title,
        subtitle,
        description,
        imageUrl,
        isFavorite,
        isRead,
        author,
        source,
        link,
        language,
        note,
        count,
        isHidden,
    )

/**
 * Arguments are positional. Here isRead comes after the mapped details, while toEntity passes it
 * right after isFavorite, so a constructor reorder must update both functions.
 */
fun ItemWithDetails.toModel(): Item {
    val entity = item
    return Item(
        entity.id,
        entity.parentId,
        entity.title,
        entity.subtitle,
        entity.description,
        entity.imageUrl,
        entity.isFavorite,
        entity.author,
        entity.source,
        entity.link,
        entity.language,
        entity.note,
        details.map { g5_2.O(it) },
        entity.isRead,
        entity.count,
        entity.isHidden,
    )
}

