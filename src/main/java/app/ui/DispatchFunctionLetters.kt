package app.ui

import androidx.collection.LongSparseArray
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.actions.ActionCache
import app.actions.BatchUploader
import app.actions.ChunkedQueryRunner
import app.actions.FavoritesDao
import app.actions.OfferLoader
import app.actions.PromoCodeRepository
import app.sites.data.ActionDataEntity
import app.sites.data.PromocodeDataEntity

/*
 * The members that DispatchFunction calls by their R8 letters or by the names of Room's generated
 * DAOs, joined to the DAOs' own adapters and loaders and to the library members they stand for.
 */

/** Room's adapters: x inserts a list, y one entity, t updates one row, e binds one row to a prepared statement. */
@Suppress("UNCHECKED_CAST")
fun <T> EntityInsertAdapter<T>.x(connection: SQLiteConnection, entities: Iterable<*>) = insert(connection, entities as Iterable<T>)
fun <T> EntityInsertAdapter<T>.y(connection: SQLiteConnection, entity: T) = insert(connection, entity)
fun <T> EntityDeleteOrUpdateAdapter<T>.t(connection: SQLiteConnection, entity: T) = handle(connection, entity)
fun ChunkedQueryRunner.e(statement: SQLiteStatement, entity: Any) = bind(statement, entity)

/** The DAOs' adapters under the names DispatchFunction gives them. */
val OfferLoader.insertAdapter: ChunkedQueryRunner get() = chunkedQueryRunner
val FavoritesDao.insertAdapter: ChunkedQueryRunner get() = queryRunner
val ActionCache.siteGroupAdapter: ChunkedQueryRunner get() = linksTable
val ActionCache.searchCacheMetaAdapter: ChunkedQueryRunner get() = stepsTable
val PromoCodeRepository.siteInfoAdapter get() = firstUpdates
val BatchUploader.sitesGroupAdapter get() = updateAdapter

/** The relation loaders that the chunked fetch calls back with one chunk of keys. */
fun ActionCache.fetchRelationship(connection: SQLiteConnection, rows: LongSparseArray<*>) =
    loadActionsBySid(connection, rows as LongSparseArray<MutableList<ActionDataEntity>>)
fun PromoCodeRepository.fetchRelationship(connection: SQLiteConnection, rows: LongSparseArray<*>) =
    loadPromoCodes(connection, rows as LongSparseArray<MutableList<PromocodeDataEntity>>)

/** ui.layout: the root's coordinates (q2.z_2.i) and the bounds of one coordinates within another (u). */
fun q2.z_2.i(coordinates: LayoutCoordinates): LayoutCoordinates = coordinates.findRootCoordinates()
fun LayoutCoordinates.u(source: LayoutCoordinates, clipBounds: Boolean): Rect = localBoundingBoxOf(source, clipBounds)
val Rect.d: Float get() = bottom
fun MutableFloatState.h(): Float = floatValue

/** The recomposer's write observer: the composition's recordWriteOf (A) and the set's add (a). */
fun ControlledComposition.A(value: Any?) = recordWriteOf(value as Any)
fun <E> MutableScatterSet<E>.a(element: E) = add(element)

/** kotlin's closeFinally under the merged holder's letter: closes the statement, a close failure added to the cause. */
fun com.google.android.gms.internal.measurement.g5_2.k(closeable: AutoCloseable?, cause: Throwable?) {
    when {
        closeable == null -> {}
        cause == null -> closeable.close()
        else -> try {
            closeable.close()
        } catch (closeFailure: Throwable) {
            cause.addSuppressed(closeFailure)
        }
    }
}
