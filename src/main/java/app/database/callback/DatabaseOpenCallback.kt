/*
 * Builds, drops and checks the SQLite schema for one of two databases, and databaseKind, fixed at
 * construction, decides which one. Kind 0 holds the ten site, search, offer and promocode tables;
 * every other kind holds the eight city, constant, request, notification, story, setting and test
 * tables. createAllTables and dropAllTables pass fixed SQL strings with the connection to e4_2.n,
 * and onOpen hands the connection to the owning database object. onValidateSchema builds an
 * expected TableInfo per table and compares it with the one l4_2.w returns for that table name.
 * The DDL and the Column lists describe the same tables, so a change to a column, key or index in
 * one must be made in the other.
 */
package app.database.callback

import app.db.tx.Column
import app.db.tx.ForeignKey
import app.db.tx.Index
import app.db.tx.TableInfo
import app.coroutines.CoroutineUtils
import app.util.AppDatabase
import app.util.OpenDelegate
import app.util.ValidationResult
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.l4_2
import app.collections.CollectionHelpers
import app.sqlite.SQLiteConnection
import ru.selvorio.common_data.db.CommonDatabase_Impl
import ru.selvorio.product_data.db.ProductDatabase_Impl

/**
 * The primary constructor is private, so the two secondary constructors are the only way in. Each
 * pairs one concrete database class with one databaseKind value, and that pairing is what lets
 * onOpen cast database by kind without a check. The constant 2 and both hash strings go straight
 * to OpenDelegate.
 */
class DatabaseOpenCallback private constructor(
    val database: AppDatabase,
    identityHash: String,
    legacyHash: String,
    val databaseKind: Int
) : OpenDelegate(2, identityHash, legacyHash) {

    /**
     * Builds the callback for ProductDatabase_Impl with databaseKind 0, which selects the product
     * branch in every method below. The first hash string is the same text that the kind 0 branch
     * of createAllTables inserts into room_master_table, so the two must change together.
     */
    constructor(impl: ProductDatabase_Impl) : this(impl, "5abc517512639fcee6fcc1217ecad175", "75aa5293b0728cf7bb5903b090e6ed50", databaseKind = 0)

    /**
     * Builds the callback for CommonDatabase_Impl with databaseKind 1, which falls into the else
     * branch of every when below, as any value other than 0 would. The first hash string matches
     * the value that the else branch of createAllTables inserts.
     */
    constructor(impl: CommonDatabase_Impl) : this(impl, "33017774ef55f5b8f8bf0a6753c8bec6", "fad059f361d9bd7c69f0b0d4e354c256", databaseKind = 1)

    /**
     * Passes one statement at a time to e4_2.n, in the order written, always with the same
     * connection. Every CREATE uses IF NOT EXISTS, so a table that already exists is left as it
     * is, even if its columns differ from the definition here. onValidateSchema is the step that
     * compares such tables against the expected shape.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        when (databaseKind) {
            0 -> {
                // checkCaptcha is the only column of sites_info without NOT NULL, and the
                // validator marks it with false to match.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `sites_info` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `url` TEXT NOT NULL, `refer` TEXT NOT NULL, `enabled` INTEGER NOT NULL, `promocodesVisible` INTEGER NOT NULL, `checkCaptcha` TEXT, `partnerUrl` TEXT NOT NULL, `cashbackIcon` TEXT NOT NULL, `cashbackForegroundColor` TEXT NOT NULL, `cashbackBackgroundColor` TEXT NOT NULL, `groupId` INTEGER NOT NULL, `useCache` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `sites_group` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `enabled` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // actions has a two-column primary key, sid first and index second, and
                // validateProductSchema gives sid position 1 and index position 2. Swapping the
                // order in this clause means swapping those numbers there. index is quoted with
                // backticks because it is also an SQL keyword.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `actions` (`sid` INTEGER NOT NULL, `type` TEXT NOT NULL, `data` TEXT, `index` INTEGER NOT NULL, PRIMARY KEY(`sid`, `index`))")
                // sites has twenty-one columns, and the validator lists twenty-one entries in the
                // same order. A column added here needs a matching Column entry in
                // validateProductSchema.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `sites` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `logo` TEXT NOT NULL, `hasOffersCache` INTEGER NOT NULL, `checkCaptcha` TEXT, `disabled` INTEGER NOT NULL, `mobile` INTEGER NOT NULL, `cssEnable` INTEGER NOT NULL, `jsEnable` INTEGER NOT NULL, `imgEnable` INTEGER NOT NULL, `compression` TEXT NOT NULL, `isErrorOnSite` INTEGER NOT NULL, `isErrorFromServer` INTEGER NOT NULL, `isStopped` INTEGER NOT NULL, `isEmptyOffers` INTEGER NOT NULL, `loading` INTEGER NOT NULL, `isHidden` INTEGER NOT NULL, `searchUrl` TEXT NOT NULL, `searchType` TEXT NOT NULL, `apiNeedWebView` INTEGER NOT NULL, `useCache` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // search_hints uses its TEXT column as the key, so a second hint with the same
                // text conflicts with the existing row instead of adding another.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `search_hints` (`text` TEXT NOT NULL, `dateSearched` INTEGER NOT NULL, PRIMARY KEY(`text`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `search_cache_meta` (`query` TEXT NOT NULL, `category` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `loading` INTEGER NOT NULL, `isStopped` INTEGER NOT NULL, PRIMARY KEY(`query`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `searchFilters` (`id` INTEGER NOT NULL, `minPrice` INTEGER NOT NULL, `maxPrice` INTEGER NOT NULL, `isQueryMatchExact` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // offers stores price and cashback as REAL, while offers_ui below stores columns
                // of the same names as INTEGER. The validator records the type per table, so each
                // table's types must be kept exactly as written here.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `offers` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `price` REAL NOT NULL, `fix` INTEGER NOT NULL, `imageUrl` TEXT, `sid` INTEGER NOT NULL, `cashback` REAL, `isHidden` INTEGER NOT NULL, `participatesInSorting` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `accuracyRating` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `satisfyAccuracyRating` INTEGER NOT NULL, `rating` REAL, `countReviews` INTEGER, PRIMARY KEY(`id`))")
                // This is the only index in either schema. The expected index set for offers in
                // validateProductSchema repeats its name, its single column sid and the ASC order,
                // and every other table expects an empty index set.
                e4_2.n(connection, "CREATE INDEX IF NOT EXISTS `index_offers_sid` ON `offers` (`sid`)")
                // offers_ui puts its primary key on offerId, the eleventh column, not the first.
                // The validator therefore gives offerId position 1 and siteId position 0, because
                // the position follows the PRIMARY KEY clause rather than the column order.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `offers_ui` (`siteId` INTEGER NOT NULL, `query` TEXT, `category` TEXT, `siteUrlWithReference` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `price` INTEGER NOT NULL, `imageUrl` TEXT, `cashback` INTEGER, `canShowOffer` INTEGER NOT NULL, `offerId` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `accuracyRating` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `rating` REAL, `countReviews` INTEGER, PRIMARY KEY(`offerId`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `promocodes` (`id` INTEGER NOT NULL, `sid` INTEGER NOT NULL, `value` TEXT NOT NULL, `description` TEXT NOT NULL, `expirationText` TEXT NOT NULL, `name` TEXT NOT NULL, `discount` TEXT NOT NULL, `link` TEXT NOT NULL, `type` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table is created and filled here, but dropAllTables does not drop it
                // and onValidateSchema does not check it.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id keeps a single row. A second run replaces that
                // row rather than adding one, so the stored hash is the one in this statement.
                e4_2.n(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5abc517512639fcee6fcc1217ecad175')")
            }
            else -> {
                // Runs for databaseKind 1 and for any other non-zero value, because only kind 0
                // has a branch of its own.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `cities` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `region` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // string_constants is the only table that uses AUTOINCREMENT on its key. Its
                // expected Column for id in the validator has the same arguments as a plain
                // INTEGER key, and none of them names AUTOINCREMENT.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `string_constants` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `key` TEXT NOT NULL, `value` TEXT NOT NULL)")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `popular_requests` (`id` INTEGER NOT NULL, `text` TEXT NOT NULL, PRIMARY KEY(`id`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `pushNotifications` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `type` TEXT NOT NULL, `redirectionItemId` INTEGER NOT NULL, `imageUrl` TEXT, PRIMARY KEY(`id`))")
                // stories is keyed on id and groupId together, so two rows may share an id as long
                // as their groupId differs. The validator gives id position 1 and groupId position
                // 2.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `stories` (`id` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `buttonText` TEXT NOT NULL, `buttonLink` TEXT NOT NULL, `img` TEXT NOT NULL, `backImg` TEXT NOT NULL, `backColor` TEXT NOT NULL, `eventIcon` TEXT NOT NULL, PRIMARY KEY(`id`, `groupId`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `stories_group` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `icon` TEXT NOT NULL, `notShowInMain` INTEGER NOT NULL, `wasViewed` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `settings` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))")
                // test is created last and checked last; the validator expects its three columns,
                // all NOT NULL, keyed on id.
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS `test` (`id` INTEGER NOT NULL, `field1` TEXT NOT NULL, `field2` TEXT NOT NULL, PRIMARY KEY(`id`))")
                e4_2.n(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Writes the common database's identity hash, which must stay equal to the first
                // hash string in the CommonDatabase_Impl constructor.
                e4_2.n(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '33017774ef55f5b8f8bf0a6753c8bec6')")
            }
        }
    }

    /**
     * Drops the same entity tables that createAllTables creates for the same kind. Each drop uses
     * IF EXISTS, so a missing table does not stop the sequence. room_master_table is not named
     * here, and index_offers_sid goes with its table because SQLite drops a table's indexes along
     * with it.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (databaseKind) {
            0 -> {
                // No foreign keys are declared in either schema, so SQLite does not depend on the
                // order of these drops.
                e4_2.n(connection, "DROP TABLE IF EXISTS `sites_info`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `sites_group`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `actions`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `sites`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `search_hints`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `search_cache_meta`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `searchFilters`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `offers`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `offers_ui`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `promocodes`")
            }
            else -> {
                // The common branch drops the eight tables in the order they are created.
                e4_2.n(connection, "DROP TABLE IF EXISTS `cities`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `string_constants`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `popular_requests`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `pushNotifications`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `stories`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `stories_group`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `settings`")
                e4_2.n(connection, "DROP TABLE IF EXISTS `test`")
            }
        }
    }

    /**
     * Does nothing for either kind. The when has only an empty else branch, so every databaseKind
     * reaches the bare return. Pre-migration steps would go in that branch, or in a new branch for
     * one kind.
     */
    override fun onPreMigrate(connection: SQLiteConnection) {
        when (databaseKind) {
            else -> {

            }
        }
        return
    }

    /**
     * Has the same shape as onPreMigrate, so nothing runs after migration for either kind.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {
        when (databaseKind) {
            else -> {

            }
        }
        return
    }

    /**
     * Hands the open connection to the database object's handleOpen. The cast relies on the
     * constructor pairing: kind 0 is built only with ProductDatabase_Impl and kind 1 only with
     * CommonDatabase_Impl. A new constructor that broke this pairing would make the cast throw
     * ClassCastException here.
     */
    override fun onOpen(connection: SQLiteConnection) {
        when (databaseKind) {
            0 -> {
                (database as ProductDatabase_Impl).handleOpen(connection)
            }
            else -> {
                (database as CommonDatabase_Impl).handleOpen(connection)
            }
        }
        return
    }

    /**
     * Both branches make the same call to CoroutineUtils.prepareConnection with the connection, so
     * the kind makes no difference here, and the when only leaves room for steps specific to one
     * kind.
     */
    override fun onCreate(connection: SQLiteConnection) {
        when (databaseKind) {
            0 -> {
                CoroutineUtils.prepareConnection(connection)
            }
            else -> {
                CoroutineUtils.prepareConnection(connection)
            }
        }
    }

    /**
     * Returns the result for the first table whose expected TableInfo does not equal the one
     * l4_2.w gives for that name, and tables after it are not checked. Kind 0 goes to
     * validateProductSchema. The else branch does the same work inline as one nested if/else
     * expression: each else builds the next table's expectation, and the innermost else yields the
     * passing result.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = when (databaseKind) {
        0 -> validateProductSchema(connection)
        else -> {
            // Columns go into a LinkedHashMap keyed by column name, so the map keeps insertion
            // order, which follows the column order of the CREATE TABLE statement.
            val _columnsCities: MutableMap<String, Column> = LinkedHashMap()
            // The Column arguments follow the same pattern in both validators. The first number is
            // the column's place in the PRIMARY KEY clause, or 0 outside the key; name and type
            // repeat the DDL; the last flag is true exactly where the DDL says NOT NULL. For
            // cities, id is the key and gets 1, while name and region get 0.
            _columnsCities.put("id", Column(1, 1, "id", "INTEGER", null, true))
            _columnsCities.put("name", Column(0, 1, "name", "TEXT", null, true))
            _columnsCities.put("region", Column(0, 1, "region", "TEXT", null, true))
            // The foreign key and index sets are empty because cities declares neither. An index
            // added to cities in createAllTables would need to be added to this set as well.
            val _foreignKeysCities: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesCities: MutableSet<Index> = mutableSetOf()
            val _infoCities: TableInfo =
                TableInfo("cities", _columnsCities, _foreignKeysCities, _indicesCities)
            // l4_2.w gets the same connection and the table name. Its result is what the
            // expectation is compared with, and it is what the failure message prints after Found.
            val _existingCities: TableInfo = l4_2.w(connection, "cities")
            // The comparison uses equals on TableInfo, so it covers whatever that equals compares.
            // A mismatch on cities means the remaining seven expectations are never built.
            if (!_infoCities.equals(_existingCities)) {
                // The failure message holds the table name, an entity class name in parentheses,
                // and then the expected and found TableInfo, each after its own label. This
                // ValidationResult is the value of the if branch, because the whole chain is one
                // expression.
                ValidationResult(false,
                    "cities(ru.selvorio.common_data.entity.CityDataEntity).\n" + " Expected:\n" + _infoCities + "\n" + " Found:\n" + _existingCities)
            } else {
                // All three columns of string_constants are NOT NULL in the DDL, so all three
                // flags are true, and id alone holds position 1.
                val _columnsStringConstants: MutableMap<String, Column> = LinkedHashMap()
                _columnsStringConstants.put("id", Column(1, 1, "id", "INTEGER", null, true))
                _columnsStringConstants.put("key", Column(0, 1, "key", "TEXT", null, true))
                _columnsStringConstants.put("value", Column(0, 1, "value", "TEXT", null, true))
                val _foreignKeysStringConstants: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesStringConstants: MutableSet<Index> = mutableSetOf()
                val _infoStringConstants: TableInfo = TableInfo("string_constants", _columnsStringConstants, _foreignKeysStringConstants, _indicesStringConstants)
                val _existingStringConstants: TableInfo = l4_2.w(connection, "string_constants")
                if (!_infoStringConstants.equals(_existingStringConstants)) {
                    ValidationResult(false,
                        "string_constants(ru.selvorio.common_data.entity.StringConstantDataEntity).\n" + " Expected:\n" + _infoStringConstants + "\n" + " Found:\n" + _existingStringConstants)
                } else {
                    // popular_requests is a two-column table keyed on id, with text as its only
                    // other column.
                    val _columnsPopularRequests: MutableMap<String, Column> = LinkedHashMap()
                    _columnsPopularRequests.put("id", Column(1, 1, "id", "INTEGER", null, true))
                    _columnsPopularRequests.put("text", Column(0, 1, "text", "TEXT", null, true))
                    val _foreignKeysPopularRequests: MutableSet<ForeignKey> = mutableSetOf()
                    val _indicesPopularRequests: MutableSet<Index> = mutableSetOf()
                    val _infoPopularRequests: TableInfo =
                        TableInfo("popular_requests", _columnsPopularRequests, _foreignKeysPopularRequests, _indicesPopularRequests)
                    val _existingPopularRequests: TableInfo = l4_2.w(connection, "popular_requests")
                    if (!_infoPopularRequests.equals(_existingPopularRequests)) {
                        ValidationResult(false,
                            "popular_requests(ru.selvorio.common_data.entity.PopularRequestDataEntity).\n" + " Expected:\n" + _infoPopularRequests + "\n" + " Found:\n" + _existingPopularRequests)
                    } else {
                        val _columnsPushNotifications: MutableMap<String, Column> = LinkedHashMap()
                        _columnsPushNotifications.put("id", Column(1, 1, "id", "INTEGER", null, true))
                        _columnsPushNotifications.put("title", Column(0, 1, "title", "TEXT", null, true))
                        _columnsPushNotifications.put("text", Column(0, 1, "text", "TEXT", null, true))
                        _columnsPushNotifications.put("type", Column(0, 1, "type", "TEXT", null, true))
                        _columnsPushNotifications.put("redirectionItemId", Column(0, 1, "redirectionItemId", "INTEGER", null, true))
                        // imageUrl is the only column in pushNotifications without NOT NULL, so
                        // its flag is false. Adding NOT NULL to it in createAllTables without
                        // setting this flag to true would fail validation.
                        _columnsPushNotifications.put("imageUrl", Column(0, 1, "imageUrl", "TEXT", null, false))
                        val _foreignKeysPushNotifications: MutableSet<ForeignKey> = mutableSetOf()
                        val _indicesPushNotifications: MutableSet<Index> = mutableSetOf()
                        val _infoPushNotifications: TableInfo = TableInfo("pushNotifications", _columnsPushNotifications, _foreignKeysPushNotifications, _indicesPushNotifications)
                        val _existingPushNotifications: TableInfo = l4_2.w(connection, "pushNotifications")
                        if (!_infoPushNotifications.equals(_existingPushNotifications)) {
                            ValidationResult(false,
                                "pushNotifications(ru.selvorio.common_data.entity.PushNotificationDataEntity).\n" + " Expected:\n" + _infoPushNotifications + "\n" + " Found:\n" + _existingPushNotifications)
                        } else {
                            val _columnsStories: MutableMap<String, Column> = LinkedHashMap()
                            _columnsStories.put("id", Column(1, 1, "id", "INTEGER", null, true))
                            // groupId gets position 2 because it is the second name in the stories
                            // primary key clause, after id.
                            _columnsStories.put("groupId", Column(2, 1, "groupId", "INTEGER", null, true))
                            _columnsStories.put("title", Column(0, 1, "title", "TEXT", null, true))
                            _columnsStories.put("description", Column(0, 1, "description", "TEXT", null, true))
                            _columnsStories.put("buttonText", Column(0, 1, "buttonText", "TEXT", null, true))
                            _columnsStories.put("buttonLink", Column(0, 1, "buttonLink", "TEXT", null, true))
                            _columnsStories.put("img", Column(0, 1, "img", "TEXT", null, true))
                            _columnsStories.put("backImg", Column(0, 1, "backImg", "TEXT", null, true))
                            _columnsStories.put("backColor", Column(0, 1, "backColor", "TEXT", null, true))
                            _columnsStories.put("eventIcon", Column(0, 1, "eventIcon", "TEXT", null, true))
                            val _foreignKeysStories: MutableSet<ForeignKey> = mutableSetOf()
                            val _indicesStories: MutableSet<Index> = mutableSetOf()
                            val _infoStories: TableInfo =
                                TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories)
                            val _existingStories: TableInfo = l4_2.w(connection, "stories")
                            if (!_infoStories.equals(_existingStories)) {
                                ValidationResult(false,
                                    "stories(ru.selvorio.common_data.entity.StoryDataEntity).\n" + " Expected:\n" + _infoStories + "\n" + " Found:\n" + _existingStories)
                            } else {
                                // stories_group is keyed on id alone, and position, notShowInMain
                                // and wasViewed are all INTEGER NOT NULL.
                                val _columnsStoriesGroup: MutableMap<String, Column> = LinkedHashMap()
                                _columnsStoriesGroup.put("id", Column(1, 1, "id", "INTEGER", null, true))
                                _columnsStoriesGroup.put("position", Column(0, 1, "position", "INTEGER", null, true))
                                _columnsStoriesGroup.put("title", Column(0, 1, "title", "TEXT", null, true))
                                _columnsStoriesGroup.put("icon", Column(0, 1, "icon", "TEXT", null, true))
                                _columnsStoriesGroup.put("notShowInMain", Column(0, 1, "notShowInMain", "INTEGER", null, true))
                                _columnsStoriesGroup.put("wasViewed", Column(0, 1, "wasViewed", "INTEGER", null, true))
                                val _foreignKeysStoriesGroup: MutableSet<ForeignKey> = mutableSetOf()
                                val _indicesStoriesGroup: MutableSet<Index> = mutableSetOf()
                                val _infoStoriesGroup: TableInfo = TableInfo("stories_group", _columnsStoriesGroup, _foreignKeysStoriesGroup, _indicesStoriesGroup)
                                val _existingStoriesGroup: TableInfo = l4_2.w(connection, "stories_group")
                                if (!_infoStoriesGroup.equals(_existingStoriesGroup)) {
                                    ValidationResult(false,
                                        "stories_group(ru.selvorio.common_data.entity.StoriesGroupDataEntity).\n" + " Expected:\n" + _infoStoriesGroup + "\n" + " Found:\n" + _existingStoriesGroup)
                                } else {
                                    val _columnsSettings: MutableMap<String, Column> = LinkedHashMap()
                                    // settings is keyed on a TEXT column named key, so position 1
                                    // goes to a TEXT column here rather than an INTEGER id.
                                    _columnsSettings.put("key", Column(1, 1, "key", "TEXT", null, true))
                                    _columnsSettings.put("value", Column(0, 1, "value", "TEXT", null, true))
                                    val _foreignKeysSettings: MutableSet<ForeignKey> = mutableSetOf()
                                    val _indicesSettings: MutableSet<Index> = mutableSetOf()
                                    val _infoSettings: TableInfo =
                                        TableInfo("settings", _columnsSettings, _foreignKeysSettings, _indicesSettings)
                                    val _existingSettings: TableInfo = l4_2.w(connection, "settings")
                                    if (!_infoSettings.equals(_existingSettings)) {
                                        ValidationResult(false,
                                            "settings(ru.selvorio.common_data.entity.SettingDataEntity).\n" + " Expected:\n" + _infoSettings + "\n" + " Found:\n" + _existingSettings)
                                    } else {
                                        // test is the last table in the chain and the last in
                                        // createAllTables. A table added to the common schema
                                        // needs its own nested check, or this chain will pass
                                        // without looking at it.
                                        val _columnsTest: MutableMap<String, Column> = LinkedHashMap()
                                        _columnsTest.put("id", Column(1, 1, "id", "INTEGER", null, true))
                                        _columnsTest.put("field1", Column(0, 1, "field1", "TEXT", null, true))
                                        _columnsTest.put("field2", Column(0, 1, "field2", "TEXT", null, true))
                                        val _foreignKeysTest: MutableSet<ForeignKey> = mutableSetOf()
                                        val _indicesTest: MutableSet<Index> = mutableSetOf()
                                        val _infoTest: TableInfo =
                                            TableInfo("test", _columnsTest, _foreignKeysTest, _indicesTest)
                                        val _existingTest: TableInfo = l4_2.w(connection, "test")
                                        if (!_infoTest.equals(_existingTest)) {
                                            ValidationResult(false,
                                                "test(ru.selvorio.common_data.entity.TestDataEntity).\n" + " Expected:\n" + _infoTest + "\n" + " Found:\n" + _existingTest)
                                        } else {
                                            // Reached only when all eight common tables compared
                                            // equal; a passing result carries a null message.
                                            ValidationResult(true, null)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks the ten product tables in the same order createAllTables creates them. Each failure
     * uses an explicit return, so each nested else runs only after the previous table matched.
     */
    private fun validateProductSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsSitesInfo: MutableMap<String, Column> = LinkedHashMap()
        _columnsSitesInfo.put("id", Column(1, 1, "id", "INTEGER", null, true))
        _columnsSitesInfo.put("position", Column(0, 1, "position", "INTEGER", null, true))
        _columnsSitesInfo.put("name", Column(0, 1, "name", "TEXT", null, true))
        _columnsSitesInfo.put("logo", Column(0, 1, "logo", "TEXT", null, true))
        _columnsSitesInfo.put("url", Column(0, 1, "url", "TEXT", null, true))
        _columnsSitesInfo.put("refer", Column(0, 1, "refer", "TEXT", null, true))
        _columnsSitesInfo.put("enabled", Column(0, 1, "enabled", "INTEGER", null, true))
        _columnsSitesInfo.put("promocodesVisible", Column(0, 1, "promocodesVisible", "INTEGER", null, true))
        // checkCaptcha is the only nullable column of sites_info, so its flag alone is false.
        _columnsSitesInfo.put("checkCaptcha", Column(0, 1, "checkCaptcha", "TEXT", null, false))
        _columnsSitesInfo.put("partnerUrl", Column(0, 1, "partnerUrl", "TEXT", null, true))
        _columnsSitesInfo.put("cashbackIcon", Column(0, 1, "cashbackIcon", "TEXT", null, true))
        _columnsSitesInfo.put("cashbackForegroundColor", Column(0, 1, "cashbackForegroundColor", "TEXT", null, true))
        _columnsSitesInfo.put("cashbackBackgroundColor", Column(0, 1, "cashbackBackgroundColor", "TEXT", null, true))
        _columnsSitesInfo.put("groupId", Column(0, 1, "groupId", "INTEGER", null, true))
        _columnsSitesInfo.put("useCache", Column(0, 1, "useCache", "INTEGER", null, true))
        val _foreignKeysSitesInfo: MutableSet<ForeignKey> = mutableSetOf()
        val _indicesSitesInfo: MutableSet<Index> = mutableSetOf()
        val _infoSitesInfo: TableInfo =
            TableInfo("sites_info", _columnsSitesInfo, _foreignKeysSitesInfo, _indicesSitesInfo)
        val _existingSitesInfo: TableInfo = l4_2.w(connection, "sites_info")
        // When the two do not compare equal, the function returns here, and sites_group and the
        // later tables are not checked. For example, a column added to the sites_info DDL but left
        // out of the fifteen entries above would stop validation at this table.
        if (!_infoSitesInfo.equals(_existingSitesInfo)) {
            return ValidationResult(false,
                "sites_info(ru.selvorio.product_data.entity.SiteInfoDataEntity).\n" + " Expected:\n" + _infoSitesInfo + "\n" + " Found:\n" + _existingSitesInfo)
        } else {
            val _columnsSitesGroup: MutableMap<String, Column> = LinkedHashMap()
            _columnsSitesGroup.put("id", Column(1, 1, "id", "INTEGER", null, true))
            _columnsSitesGroup.put("title", Column(0, 1, "title", "TEXT", null, true))
            _columnsSitesGroup.put("enabled", Column(0, 1, "enabled", "INTEGER", null, true))
            val _foreignKeysSitesGroup: MutableSet<ForeignKey> = mutableSetOf()
            val _indicesSitesGroup: MutableSet<Index> = mutableSetOf()
            val _infoSitesGroup: TableInfo = TableInfo("sites_group", _columnsSitesGroup, _foreignKeysSitesGroup, _indicesSitesGroup)
            val _existingSitesGroup: TableInfo = l4_2.w(connection, "sites_group")
            if (!_infoSitesGroup.equals(_existingSitesGroup)) {
                return ValidationResult(false,
                    "sites_group(ru.selvorio.product_data.entity.SitesGroupDataEntity).\n" + " Expected:\n" + _infoSitesGroup + "\n" + " Found:\n" + _existingSitesGroup)
            } else {
                val _columnsActions: MutableMap<String, Column> = LinkedHashMap()
                _columnsActions.put("sid", Column(1, 1, "sid", "INTEGER", null, true))
                _columnsActions.put("type", Column(0, 1, "type", "TEXT", null, true))
                _columnsActions.put("data", Column(0, 1, "data", "TEXT", null, false))
                // index takes position 2 and sid position 1, matching PRIMARY KEY(`sid`, `index`).
                // data is the only nullable column of actions.
                _columnsActions.put("index", Column(2, 1, "index", "INTEGER", null, true))
                val _foreignKeysActions: MutableSet<ForeignKey> = mutableSetOf()
                val _indicesActions: MutableSet<Index> = mutableSetOf()
                val _infoActions: TableInfo =
                    TableInfo("actions", _columnsActions, _foreignKeysActions, _indicesActions)
                val _existingActions: TableInfo = l4_2.w(connection, "actions")
                if (!_infoActions.equals(_existingActions)) {
                    return ValidationResult(false,
                        "actions(ru.selvorio.product_data.entity.ActionDataEntity).\n" + " Expected:\n" + _infoActions + "\n" + " Found:\n" + _existingActions)
                } else {
                    val _columnsSites: MutableMap<String, Column> = LinkedHashMap()
                    _columnsSites.put("id", Column(1, 1, "id", "INTEGER", null, true))
                    _columnsSites.put("name", Column(0, 1, "name", "TEXT", null, true))
                    _columnsSites.put("logo", Column(0, 1, "logo", "TEXT", null, true))
                    _columnsSites.put("hasOffersCache", Column(0, 1, "hasOffersCache", "INTEGER", null, true))
                    _columnsSites.put("checkCaptcha", Column(0, 1, "checkCaptcha", "TEXT", null, false))
                    _columnsSites.put("disabled", Column(0, 1, "disabled", "INTEGER", null, true))
                    _columnsSites.put("mobile", Column(0, 1, "mobile", "INTEGER", null, true))
                    _columnsSites.put("cssEnable", Column(0, 1, "cssEnable", "INTEGER", null, true))
                    _columnsSites.put("jsEnable", Column(0, 1, "jsEnable", "INTEGER", null, true))
                    _columnsSites.put("imgEnable", Column(0, 1, "imgEnable", "INTEGER", null, true))
                    _columnsSites.put("compression", Column(0, 1, "compression", "TEXT", null, true))
                    _columnsSites.put("isErrorOnSite", Column(0, 1, "isErrorOnSite", "INTEGER", null, true))
                    _columnsSites.put("isErrorFromServer", Column(0, 1, "isErrorFromServer", "INTEGER", null, true))
                    _columnsSites.put("isStopped", Column(0, 1, "isStopped", "INTEGER", null, true))
                    _columnsSites.put("isEmptyOffers", Column(0, 1, "isEmptyOffers", "INTEGER", null, true))
                    _columnsSites.put("loading", Column(0, 1, "loading", "INTEGER", null, true))
                    _columnsSites.put("isHidden", Column(0, 1, "isHidden", "INTEGER", null, true))
                    _columnsSites.put("searchUrl", Column(0, 1, "searchUrl", "TEXT", null, true))
                    _columnsSites.put("searchType", Column(0, 1, "searchType", "TEXT", null, true))
                    _columnsSites.put("apiNeedWebView", Column(0, 1, "apiNeedWebView", "INTEGER", null, true))
                    _columnsSites.put("useCache", Column(0, 1, "useCache", "INTEGER", null, true))
                    val _foreignKeysSites: MutableSet<ForeignKey> = mutableSetOf()
                    val _indicesSites: MutableSet<Index> = mutableSetOf()
                    val _infoSites: TableInfo =
                        TableInfo("sites", _columnsSites, _foreignKeysSites, _indicesSites)
                    val _existingSites: TableInfo = l4_2.w(connection, "sites")
                    if (!_infoSites.equals(_existingSites)) {
                        return ValidationResult(false,
                            "sites(ru.selvorio.product_data.entity.SiteDataEntity).\n" + " Expected:\n" + _infoSites + "\n" + " Found:\n" + _existingSites)
                    } else {
                        val _columnsHints: MutableMap<String, Column> = LinkedHashMap()
                        // The TEXT column text is the whole primary key of search_hints.
                        _columnsHints.put("text", Column(1, 1, "text", "TEXT", null, true))
                        _columnsHints.put("dateSearched", Column(0, 1, "dateSearched", "INTEGER", null, true))
                        val _foreignKeysHints: MutableSet<ForeignKey> = mutableSetOf()
                        val _indicesHints: MutableSet<Index> = mutableSetOf()
                        val _infoHints: TableInfo =
                            TableInfo("search_hints", _columnsHints, _foreignKeysHints, _indicesHints)
                        val _existingHints: TableInfo = l4_2.w(connection, "search_hints")
                        if (!_infoHints.equals(_existingHints)) {
                            return ValidationResult(false,
                                "search_hints(ru.selvorio.product_data.entity.SearchHintDataEntity).\n" + " Expected:\n" + _infoHints + "\n" + " Found:\n" + _existingHints)
                        } else {
                            val _columnsSearchCacheMeta: MutableMap<String, Column> = LinkedHashMap()
                            // search_cache_meta is keyed on query alone, so category is not part
                            // of the key: two entries with the same query but different categories
                            // compete for one row.
                            _columnsSearchCacheMeta.put("query", Column(1, 1, "query", "TEXT", null, true))
                            _columnsSearchCacheMeta.put("category", Column(0, 1, "category", "TEXT", null, true))
                            _columnsSearchCacheMeta.put("timestamp", Column(0, 1, "timestamp", "INTEGER", null, true))
                            _columnsSearchCacheMeta.put("loading", Column(0, 1, "loading", "INTEGER", null, true))
                            _columnsSearchCacheMeta.put("isStopped", Column(0, 1, "isStopped", "INTEGER", null, true))
                            val _foreignKeysSearchCacheMeta: MutableSet<ForeignKey> = mutableSetOf()
                            val _indicesSearchCacheMeta: MutableSet<Index> = mutableSetOf()
                            val _infoSearchCacheMeta: TableInfo = TableInfo("search_cache_meta", _columnsSearchCacheMeta, _foreignKeysSearchCacheMeta, _indicesSearchCacheMeta)
                            val _existingSearchCacheMeta: TableInfo = l4_2.w(connection, "search_cache_meta")
                            if (!_infoSearchCacheMeta.equals(_existingSearchCacheMeta)) {
                                return ValidationResult(false,
                                    "search_cache_meta(ru.selvorio.product_data.entity.SearchCacheMetaDataDataEntity).\n" + " Expected:\n" + _infoSearchCacheMeta + "\n" + " Found:\n" + _existingSearchCacheMeta)
                            } else {
                                // searchFilters has four INTEGER NOT NULL columns, keyed on id.
                                val _columnsSearchFilters: MutableMap<String, Column> = LinkedHashMap()
                                _columnsSearchFilters.put("id", Column(1, 1, "id", "INTEGER", null, true))
                                _columnsSearchFilters.put("minPrice", Column(0, 1, "minPrice", "INTEGER", null, true))
                                _columnsSearchFilters.put("maxPrice", Column(0, 1, "maxPrice", "INTEGER", null, true))
                                _columnsSearchFilters.put("isQueryMatchExact", Column(0, 1, "isQueryMatchExact", "INTEGER", null, true))
                                val _foreignKeysSearchFilters: MutableSet<ForeignKey> = mutableSetOf()
                                val _indicesSearchFilters: MutableSet<Index> = mutableSetOf()
                                val _infoSearchFilters: TableInfo = TableInfo("searchFilters", _columnsSearchFilters, _foreignKeysSearchFilters, _indicesSearchFilters)
                                val _existingSearchFilters: TableInfo = l4_2.w(connection, "searchFilters")
                                if (!_infoSearchFilters.equals(_existingSearchFilters)) {
                                    return ValidationResult(false,
                                        "searchFilters(ru.selvorio.product_data.entity.SearchFilterDataEntity).\n" + " Expected:\n" + _infoSearchFilters + "\n" + " Found:\n" + _existingSearchFilters)
                                } else {
                                    val _columnsOffers: MutableMap<String, Column> = LinkedHashMap()
                                    // offers is keyed on a TEXT id. price, cashback and rating are
                                    // REAL, and imageUrl, cashback, rating and countReviews are
                                    // the nullable ones, marked false.
                                    _columnsOffers.put("id", Column(1, 1, "id", "TEXT", null, true))
                                    _columnsOffers.put("title", Column(0, 1, "title", "TEXT", null, true))
                                    _columnsOffers.put("url", Column(0, 1, "url", "TEXT", null, true))
                                    _columnsOffers.put("price", Column(0, 1, "price", "REAL", null, true))
                                    _columnsOffers.put("fix", Column(0, 1, "fix", "INTEGER", null, true))
                                    _columnsOffers.put("imageUrl", Column(0, 1, "imageUrl", "TEXT", null, false))
                                    _columnsOffers.put("sid", Column(0, 1, "sid", "INTEGER", null, true))
                                    _columnsOffers.put("cashback", Column(0, 1, "cashback", "REAL", null, false))
                                    _columnsOffers.put("isHidden", Column(0, 1, "isHidden", "INTEGER", null, true))
                                    _columnsOffers.put("participatesInSorting", Column(0, 1, "participatesInSorting", "INTEGER", null, true))
                                    _columnsOffers.put("timestamp", Column(0, 1, "timestamp", "INTEGER", null, true))
                                    _columnsOffers.put("accuracyRating", Column(0, 1, "accuracyRating", "INTEGER", null, true))
                                    _columnsOffers.put("isDefault", Column(0, 1, "isDefault", "INTEGER", null, true))
                                    _columnsOffers.put("satisfyAccuracyRating", Column(0, 1, "satisfyAccuracyRating", "INTEGER", null, true))
                                    _columnsOffers.put("rating", Column(0, 1, "rating", "REAL", null, false))
                                    _columnsOffers.put("countReviews", Column(0, 1, "countReviews", "INTEGER", null, false))
                                    val _foreignKeysOffers: MutableSet<ForeignKey> = mutableSetOf()
                                    val _indicesOffers: MutableSet<Index> = mutableSetOf()
                                    // Mirrors CREATE INDEX `index_offers_sid` ON `offers` (`sid`)
                                    // with the same name, the single column sid and ASC order.
                                    // Renaming the index or adding columns to it in
                                    // createAllTables needs the same change here.
                                    _indicesOffers.add(Index("index_offers_sid", false, CollectionHelpers.listOf("sid"), CollectionHelpers.listOf("ASC")))
                                    val _infoOffers: TableInfo =
                                        TableInfo("offers", _columnsOffers, _foreignKeysOffers, _indicesOffers)
                                    val _existingOffers: TableInfo = l4_2.w(connection, "offers")
                                    if (!_infoOffers.equals(_existingOffers)) {
                                        return ValidationResult(false,
                                            "offers(ru.selvorio.product_data.entity.OfferDataEntity).\n" + " Expected:\n" + _infoOffers + "\n" + " Found:\n" + _existingOffers)
                                    } else {
                                        val _columnsOffersUI: MutableMap<String, Column> = LinkedHashMap()
                                        // siteId is the first column but gets 0, because the
                                        // primary key of offers_ui is offerId.
                                        _columnsOffersUI.put("siteId", Column(0, 1, "siteId", "INTEGER", null, true))
                                        _columnsOffersUI.put("query", Column(0, 1, "query", "TEXT", null, false))
                                        _columnsOffersUI.put("category", Column(0, 1, "category", "TEXT", null, false))
                                        _columnsOffersUI.put("siteUrlWithReference", Column(0, 1, "siteUrlWithReference", "TEXT", null, true))
                                        _columnsOffersUI.put("title", Column(0, 1, "title", "TEXT", null, true))
                                        _columnsOffersUI.put("url", Column(0, 1, "url", "TEXT", null, true))
                                        // price and cashback are INTEGER here but REAL in offers,
                                        // so copying Column entries between the two tables' lists
                                        // would break validation of one of them.
                                        _columnsOffersUI.put("price", Column(0, 1, "price", "INTEGER", null, true))
                                        _columnsOffersUI.put("imageUrl", Column(0, 1, "imageUrl", "TEXT", null, false))
                                        _columnsOffersUI.put("cashback", Column(0, 1, "cashback", "INTEGER", null, false))
                                        _columnsOffersUI.put("canShowOffer", Column(0, 1, "canShowOffer", "INTEGER", null, true))
                                        // offerId is the whole primary key of offers_ui, so it
                                        // alone has position 1.
                                        _columnsOffersUI.put("offerId", Column(1, 1, "offerId", "TEXT", null, true))
                                        _columnsOffersUI.put("timestamp", Column(0, 1, "timestamp", "INTEGER", null, true))
                                        _columnsOffersUI.put("accuracyRating", Column(0, 1, "accuracyRating", "INTEGER", null, true))
                                        _columnsOffersUI.put("isDefault", Column(0, 1, "isDefault", "INTEGER", null, true))
                                        _columnsOffersUI.put("rating", Column(0, 1, "rating", "REAL", null, false))
                                        _columnsOffersUI.put("countReviews", Column(0, 1, "countReviews", "INTEGER", null, false))
                                        val _foreignKeysOffersUI: MutableSet<ForeignKey> = mutableSetOf()
                                        val _indicesOffersUI: MutableSet<Index> = mutableSetOf()
                                        val _infoOffersUI: TableInfo = TableInfo("offers_ui", _columnsOffersUI, _foreignKeysOffersUI, _indicesOffersUI)
                                        val _existingOffersUI: TableInfo = l4_2.w(connection, "offers_ui")
                                        if (!_infoOffersUI.equals(_existingOffersUI)) {
                                            return ValidationResult(false,
                                                "offers_ui(ru.selvorio.product_data.entity.OfferUIDataEntity).\n" + " Expected:\n" + _infoOffersUI + "\n" + " Found:\n" + _existingOffersUI)
                                        } else {
                                            // promocodes has nine NOT NULL columns keyed on id.
                                            // sid is a plain column and is not declared as a
                                            // foreign key, so the foreign key set stays empty.
                                            val _columnsPromocodes: MutableMap<String, Column> = LinkedHashMap()
                                            _columnsPromocodes.put("id", Column(1, 1, "id", "INTEGER", null, true))
                                            _columnsPromocodes.put("sid", Column(0, 1, "sid", "INTEGER", null, true))
                                            _columnsPromocodes.put("value", Column(0, 1, "value", "TEXT", null, true))
                                            _columnsPromocodes.put("description", Column(0, 1, "description", "TEXT", null, true))
                                            _columnsPromocodes.put("expirationText", Column(0, 1, "expirationText", "TEXT", null, true))
                                            _columnsPromocodes.put("name", Column(0, 1, "name", "TEXT", null, true))
                                            _columnsPromocodes.put("discount", Column(0, 1, "discount", "TEXT", null, true))
                                            _columnsPromocodes.put("link", Column(0, 1, "link", "TEXT", null, true))
                                            _columnsPromocodes.put("type", Column(0, 1, "type", "TEXT", null, true))
                                            val _foreignKeysPromocodes: MutableSet<ForeignKey> = mutableSetOf()
                                            val _indicesPromocodes: MutableSet<Index> = mutableSetOf()
                                            val _infoPromocodes: TableInfo =
                                                TableInfo("promocodes", _columnsPromocodes, _foreignKeysPromocodes, _indicesPromocodes)
                                            val _existingPromocodes: TableInfo = l4_2.w(connection, "promocodes")
                                            if (!_infoPromocodes.equals(_existingPromocodes)) {
                                                return ValidationResult(false,
                                                    "promocodes(ru.selvorio.product_data.entity.PromocodeDataEntity).\n" + " Expected:\n" + _infoPromocodes + "\n" + " Found:\n" + _existingPromocodes)
                                            } else {
                                                // Reached only after all ten product tables compared
                                                // equal; a passing result carries a null message.
                                                return ValidationResult(true, null)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
