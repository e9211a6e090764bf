package app.search

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.sites.data.SiteFullData
import app.ui.MultiLambda
import app.actions.ActionCache
import app.sites.data.ActionDataEntity
import app.sites.data.CacheRecordEntity
import app.sites.data.SearchCacheMetaEntity
import app.sites.data.SiteEntity

/*
 * The reads of the search cache that SearchRepository.getScenario makes, in the form of Room's
 * generated queries: the meta row, the sites with their scenario steps, and the price filter.
 */

/** The cached search's meta row, or null when nothing is cached. */
suspend fun ActionCache.loadMeta(): SearchCacheMetaEntity? = performSuspending(database, true, false) { connection ->
    connection.prepare("SELECT * FROM search_cache_meta LIMIT 1").use { stmt ->
        if (!stmt.step()) return@use null
        SearchCacheMetaEntity(
            query = stmt.getText(getColumnIndexOrThrow(stmt, "query")),
            category = stmt.getText(getColumnIndexOrThrow(stmt, "category")),
            timestamp = stmt.getLong(getColumnIndexOrThrow(stmt, "timestamp")),
            loading = stmt.flag("loading"),
            isStopped = stmt.flag("isStopped"),
        )
    }
}

/** The cached price filter, or null when none is cached. */
suspend fun ActionCache.loadFilter(): CacheRecordEntity? = performSuspending(database, true, false) { connection ->
    connection.prepare("SELECT * FROM searchFilters LIMIT 1").use { stmt ->
        if (!stmt.step()) return@use null
        CacheRecordEntity(
            id = stmt.getLong(getColumnIndexOrThrow(stmt, "id")).toInt(),
            minPrice = stmt.getLong(getColumnIndexOrThrow(stmt, "minPrice")).toInt(),
            maxPrice = stmt.getLong(getColumnIndexOrThrow(stmt, "maxPrice")).toInt(),
            isQueryMatchExact = stmt.flag("isQueryMatchExact"),
        )
    }
}

/** Each cached site with its scenario steps, loaded by site id through [ActionCache.loadActionsBySid]. */
suspend fun ActionCache.loadSites(): List<Pair<SiteEntity, List<ActionDataEntity>>> =
    (performSuspending(database, true, true, MultiLambda(3, this)) as List<*>)
        .map { (it as SiteFullData).siteDataEntity to it.actions }

private fun SQLiteStatement.flag(column: String) = getLong(getColumnIndexOrThrow(this, column)) != 0L
