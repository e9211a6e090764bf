/*
 * Room entity for the sites table, with one row per site keyed by a caller-supplied id. Each row
 * combines static search settings, such as the search URL, the search type and the css, js and img
 * flags, with status flags such as loading, stopped, error and empty offers.
 */
package app.sites.data

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * checkCaptcha is the only nullable column in this entity.
 */
@Entity(tableName = "sites")
data class SiteDataEntity(
    @PrimaryKey(autoGenerate = false)
    val id: Int,
    val name: String,
    val logo: String,
    val hasOffersCache: Boolean,
    val checkCaptcha: String?,
    val disabled: Boolean,
    val mobile: Boolean,
    val cssEnable: Boolean,
    val jsEnable: Boolean,
    val imgEnable: Boolean,
    val compression : String,
    val isErrorOnSite: Boolean,
    val isErrorFromServer: Boolean,
    val isStopped: Boolean,
    val isEmptyOffers: Boolean,
    val loading: Boolean,
    val isHidden: Boolean,
    val searchUrl: String,
    val searchType: String,
    val apiNeedWebView: Boolean,
    val useCache: Boolean,
)
