/*
 * Builds the Room database over ten tables, creating each of its six DAOs lazily on first request
 * and reusing it afterwards. The open delegate receives this database, and handleOpen starts the
 * invalidation tracker on the connection it opens, so observers hear of changes only after that
 * call. The tracker and clearAllTables list the same ten tables in the same order, so a new table
 * must join both lists. Migrations, migration specs and type converters are all empty.
 */
package ru.selvorio.product_data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.database.callback.DatabaseOpenCallback
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import app.actions.ActionCache
import productdao.ActionCache_Impl
import app.actions.BatchUploader
import productdao.BatchUploader_Impl
import app.actions.FavoritesDao
import productdao.FavoritesDao_Impl
import app.actions.OfferLoader
import productdao.OfferLoader_Impl
import app.actions.PromoCodeRepository
import productdao.PromoCodeRepository_Impl
import app.actions.SearchHintsDao
import productdao.SearchHintsDao_Impl

class ProductDatabase_Impl : ProductDatabase() {
    /**
     * Lazy is synchronized by default, so there is one instance per DAO, created on the first
     * accessor call and shared across threads.
     */
    private val _actionCache = lazy { ActionCache_Impl(this) }
    private val _favoritesDao = lazy { FavoritesDao_Impl(this) }
    private val _promoCodeRepository = lazy { PromoCodeRepository_Impl(this) }
    private val _offerLoader = lazy { OfferLoader_Impl(this) }
    private val _batchUploader = lazy { BatchUploader_Impl(this) }
    private val _searchHintsDao = lazy { SearchHintsDao_Impl(this) }

    /**
     * Returns an empty list: no automatic migrations are generated for this schema.
     */
    override fun createAutoMigrations(
        autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> =
        ArrayList()

    /**
     * Writes to any of these ten tables invalidate the queries observing them; a table left off
     * this list would never notify.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "sites_info",
            "sites_group",
            "actions",
            "sites",
            "search_hints",
            "search_cache_meta",
            "searchFilters",
            "offers",
            "offers_ui",
            "promocodes"
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenCallback(this)
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    /**
     * None of the six DAOs requires a type converter, as the empty lists show.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        return linkedMapOf(
            ActionCache::class to listOf(),
            FavoritesDao::class to listOf(),
            PromoCodeRepository::class to listOf(),
            OfferLoader::class to listOf(),
            BatchUploader::class to listOf(),
            SearchHintsDao::class to listOf()
        )
    }

    override fun actionCache(): ActionCache = _actionCache.value
    override fun favoritesDao(): FavoritesDao = _favoritesDao.value
    override fun offerLoader(): OfferLoader = _offerLoader.value
    override fun searchHintsDao(): SearchHintsDao = _searchHintsDao.value
    override fun promoCodeRepository(): PromoCodeRepository = _promoCodeRepository.value
    override fun batchUploader(): BatchUploader = _batchUploader.value

    /**
     * Called by the open delegate on every open: starts the invalidation tracker on the
     * connection.
     */
    fun handleOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * Empties all ten tracked tables; false is passed as the foreign-key flag.
     */
    override fun clearAllTables() = super.performClear(false, "sites_info", "sites_group", "actions", "sites", "search_hints", "search_cache_meta", "searchFilters", "offers", "offers_ui", "promocodes")
}
