/*
 * Builds the Room database over eight tables, handing out one lazily created DAO per accessor and
 * reusing it afterwards. The open delegate receives this database, and handleOpen starts the
 * invalidation tracker on the connection it opens, so change notifications depend on that call.
 * The tracker and clearAllTables name the same eight tables, so a table added to one list must
 * also go into the other. No auto migrations, migration specs or type converters are declared.
 */
package ru.selvorio.common_data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.query.CityDao
import commondao.CityDao_Impl
import commondao.PopularRequestsDao
import commondao.PopularRequestsDao_Impl
import commondao.PushNotificationsDao_Impl
import app.query.StoryGroupRepository
import commondao.StoryGroupRepository_Impl
import commondao.StringConstantsDao
import commondao.StringConstantsDao_Impl
import commondao.PushNotificationsDao
import app.query.TransactionHelper
import commondao.TransactionHelper_Impl
import app.database.callback.DatabaseOpenCallback
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

class CommonDatabase_Impl : CommonDatabase() {
    /**
     * Kotlin's lazy defaults to synchronized mode, so each DAO is built once on first access, even
     * from several threads, and the same instance is returned after that.
     */
    private val _stringConstantsDao = lazy { StringConstantsDao_Impl(this) }
    private val _cityDao = lazy { CityDao_Impl(this) }
    private val _storyGroupRepository = lazy { StoryGroupRepository_Impl(this) }
    private val _popularRequestsDao = lazy { PopularRequestsDao_Impl(this) }
    private val _pushNotificationsDao = lazy { PushNotificationsDao_Impl(this) }
    private val _transactionHelper = lazy { TransactionHelper_Impl(this) }

    /**
     * Returns an empty list: the schema has no automatic migrations, which matches the empty spec
     * set below.
     */
    override fun createAutoMigrations(
        autoMigrationSpecsMap: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> =
        ArrayList()

    /**
     * Only the tables named here report changes to observers; the two empty maps register nothing
     * extra.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        return InvalidationTracker(
            this,
            LinkedHashMap(),
            LinkedHashMap(),
            "cities",
            "string_constants",
            "popular_requests",
            "pushNotifications",
            "stories",
            "stories_group",
            "settings",
            "test"
        )
    }

    override fun createOpenDelegate(): RoomOpenDelegate = DatabaseOpenCallback(this)
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()
    /**
     * Each DAO maps to an empty list, which declares that none of them needs a type converter.
     */
    override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
        return linkedMapOf(
            StringConstantsDao::class to listOf(),
            CityDao::class to listOf(),
            StoryGroupRepository::class to listOf(),
            PopularRequestsDao::class to listOf(),
            PushNotificationsDao::class to listOf(),
            TransactionHelper::class to listOf()
        )
    }

    override fun popularRequestsDao(): PopularRequestsDao = _popularRequestsDao.value
    override fun stringConstantsDao(): StringConstantsDao = _stringConstantsDao.value
    override fun cityDao(): CityDao = _cityDao.value
    override fun transactionHelper(): TransactionHelper = _transactionHelper.value
    override fun storyGroupRepository(): StoryGroupRepository = _storyGroupRepository.value
    override fun pushNotificationsDao(): PushNotificationsDao = _pushNotificationsDao.value

    /**
     * Called by the open delegate on every open: starts the invalidation tracker on the
     * connection.
     */
    fun handleOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    /**
     * Deletes the rows of the same eight tables the tracker watches; the false argument is the
     * foreign-key flag.
     */
    override fun clearAllTables() = super.performClear(false, "cities", "string_constants", "popular_requests", "pushNotifications", "stories", "stories_group", "settings", "test")
}
