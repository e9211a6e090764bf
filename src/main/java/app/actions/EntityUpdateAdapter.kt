/*
 * Writes changed rows back to one of four tables through Room's update adapter, with the
 * constructor's mode choosing both the SQL text and how an entity is bound into it. createQuery
 * and bind must agree: each SET column gets a placeholder in the same order, and the trailing
 * WHERE placeholder receives the entity's own id. Room prepares the statement from createQuery and
 * binds each entity into it, so one instance serves a single table and expects only entities of
 * the matching class.
 */
package app.actions

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.sites.data.PromocodeDataEntity
import app.sites.data.SitesGroupEntity
import app.sites.data.SiteInfoEntity
import entity.StoriesGroupDataEntity

public class EntityUpdateAdapter(
    private val mode: Int
) : EntityDeleteOrUpdateAdapter<Any>() {
    /**
     * Mode 0 targets sites_info, 1 promocodes, 2 sites_group, and any other value, negative ones
     * included, stories_group. OR ABORT makes a constraint conflict abort that statement with an
     * error instead of replacing or skipping the row.
     */
    protected override fun createQuery(): String = when(this@EntityUpdateAdapter.mode) {
        0 -> "UPDATE OR ABORT `sites_info` SET `id` = ?,`position` = ?,`name` = ?,`logo` = ?,`url` = ?,`refer` = ?,`enabled` = ?,`promocodesVisible` = ?,`checkCaptcha` = ?,`partnerUrl` = ?,`cashbackIcon` = ?,`cashbackForegroundColor` = ?,`cashbackBackgroundColor` = ?,`groupId` = ?,`useCache` = ? WHERE `id` = ?"
        1 -> "UPDATE OR ABORT `promocodes` SET `id` = ?,`sid` = ?,`value` = ?,`description` = ?,`expirationText` = ?,`name` = ?,`discount` = ?,`link` = ?,`type` = ? WHERE `id` = ?"
        2 -> "UPDATE OR ABORT `sites_group` SET `id` = ?,`title` = ?,`enabled` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `stories_group` SET `id` = ?,`position` = ?,`title` = ?,`icon` = ?,`notShowInMain` = ?,`wasViewed` = ? WHERE `id` = ?"
    }

    /**
     * The entity is cast to the class of the current mode, so passing a SitesGroupEntity to a mode
     * 0 adapter throws ClassCastException before anything is bound; bind indexes are 1-based and
     * follow the column order of createQuery.
     */
    public override fun bind(statement: SQLiteStatement, entity: Any) {
        when(this@EntityUpdateAdapter.mode) {
            0 -> {
                val local: SiteInfoEntity = entity as SiteInfoEntity
                val _tmpId: Long
                // The id is read once and bound both as the new id (index 1) and as the WHERE key
                // (index 16), so an update can never move a row to another id; an id with no row
                // changes nothing.
                _tmpId = local.id.toLong()
                statement.bindLong(1, _tmpId)
                statement.bindLong(2, local.position.toLong())
                statement.bindText(3, local.name)
                statement.bindText(4, local.logo)
                statement.bindText(5, local.url)
                statement.bindText(6, local.refer)
                val _tmp: Int
                // Booleans are stored as integers: true becomes 1, false 0.
                _tmp = if (local.enabled) 1 else 0
                statement.bindLong(7, _tmp.toLong())
                val _tmp_1: Int
                _tmp_1 = if (local.promocodesVisible) 1 else 0
                statement.bindLong(8, _tmp_1.toLong())
                val _tmpCheckCaptcha: String? = local.checkCaptcha
                // checkCaptcha is the only field this branch tests for null; null is written as
                // SQL NULL, while the other text fields go straight to bindText.
                if (_tmpCheckCaptcha == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpCheckCaptcha)
                }
                statement.bindText(10, local.partnerUrl)
                statement.bindText(11, local.cashbackIcon)
                statement.bindText(12, local.cashbackForegroundColor)
                statement.bindText(13, local.cashbackBackgroundColor)
                statement.bindLong(14, local.groupId.toLong())
                val _tmp_2: Int
                _tmp_2 = if (local.useCache) 1 else 0
                statement.bindLong(15, _tmp_2.toLong())
                // Index 16 is the WHERE placeholder, so adding a SET column shifts it and both
                // sides must change together.
                statement.bindLong(16, _tmpId)
            }
            1 -> {
                val local_1: PromocodeDataEntity = entity as PromocodeDataEntity
                val _tmpId_1: Long
                _tmpId_1 = local_1.id.toLong()
                statement.bindLong(1, _tmpId_1)
                statement.bindLong(2, local_1.sid.toLong())
                statement.bindText(3, local_1.value)
                statement.bindText(4, local_1.description)
                statement.bindText(5, local_1.expirationText)
                statement.bindText(6, local_1.name)
                statement.bindText(7, local_1.discount)
                statement.bindText(8, local_1.link)
                statement.bindText(9, local_1.type)
                statement.bindLong(10, _tmpId_1)
            }
            2 -> {
                val local_2: SitesGroupEntity = entity as SitesGroupEntity
                val _tmpId_2: Long
                _tmpId_2 = local_2.id.toLong()
                statement.bindLong(1, _tmpId_2)
                statement.bindText(2, local_2.title)
                val _tmp_3: Int
                _tmp_3 = if (local_2.enabled) 1 else 0
                statement.bindLong(3, _tmp_3.toLong())
                statement.bindLong(4, _tmpId_2)
            }
            else -> {
                // Reached for every mode other than 0, 1 and 2, matching the stories_group query;
                // the key goes to index 7 after six SET columns.
                val local_3: StoriesGroupDataEntity = entity as StoriesGroupDataEntity
                val _tmpId_3: Long
                _tmpId_3 = local_3.id.toLong()
                statement.bindLong(1, _tmpId_3)
                statement.bindLong(2, local_3.position.toLong())
                statement.bindText(3, local_3.title)
                statement.bindText(4, local_3.icon)
                val _tmp_4: Int
                _tmp_4 = if (local_3.notShowInMain) 1 else 0
                statement.bindLong(5, _tmp_4.toLong())
                val _tmp_5: Int
                _tmp_5 = if (local_3.wasViewed) 1 else 0
                statement.bindLong(6, _tmp_5.toLong())
                statement.bindLong(7, _tmpId_3)
            }
        }
    }
}
