package data

/** The stored form of an item (model.Item without its details), as app.util's toEntity builds it. */
data class ItemEntity(
    val id: Int,
    val parentId: Int?,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val isFavorite: Boolean,
    val isRead: Boolean,
    val author: String?,
    val source: String?,
    val link: String,
    val language: String?,
    val note: String?,
    val count: Int,
    val isHidden: Boolean,
)
