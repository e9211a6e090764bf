package app.sites.data

import androidx.room.Embedded

/**
 * Query result, not a table. It embeds a sites row alongside its actions (by sid).
 */
data class SiteFullData(
    @Embedded val siteDataEntity: SiteDataEntity,
    val actions: List<ActionDataEntity>
)
