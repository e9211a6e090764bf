package data

import app.sites.data.PromocodeDataEntity

/** An item with its detail rows, which toModel maps with the promo-code mapper (g5_2.O). */
data class ItemWithDetails(
    val item: ItemEntity,
    val details: List<PromocodeDataEntity>,
)
