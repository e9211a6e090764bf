package model

import app.model.Promocode

/** An item as toModel builds it from data.ItemWithDetails (its fields in toModel's order). */
data class Item(
    val id: Int,
    val parentId: Int?,
    val title: String,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val isFavorite: Boolean,
    val author: String?,
    val source: String?,
    val link: String,
    val language: String?,
    val note: String?,
    val details: List<Promocode>,
    val isRead: Boolean,
    val count: Int,
    val isHidden: Boolean,
)
