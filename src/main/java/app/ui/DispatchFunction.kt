/*
 * Packs a numeric kind and two captured values into a one-argument function, so one class can
 * serve as many different callbacks. invoke switches on kind and casts first and second to the
 * types that branch expects. It treats the call argument as the last input, most often a
 * SQLiteConnection that a DAO adapter uses to write the captured entity or list. Other kinds
 * forward a coordinate-derived value, place two placeables, signal a channel when a file name
 * matches, or notify a composition and an optional observer.
 */
package app.ui

import android.graphics.Typeface
import android.view.View
import androidx.sqlite.SQLiteConnection
import app.actions.ActionCache
import app.actions.BatchUploader
import app.actions.FavoritesDao
import app.actions.OfferLoader
import app.actions.PromoCodeRepository
import app.query.HintsDao
import app.query.HintsTable
import productdao.SearchHintsDao_Impl as SearchHintsDao
import commondao.PushNotificationsDao_Impl as CityDao
import app.sites.data.OfferUIDataEntity
import app.sites.data.SearchCacheMetaEntity
import app.sites.data.SearchHintEntity
import app.sites.data.SiteGroupRow
import app.sites.data.SiteInfoEntity
import app.sites.data.SitesGroupEntity
import entity.PushNotificationDataEntity
import com.google.android.gms.internal.measurement.g5_2
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

class DispatchFunction(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind at 15 and takes second before first, so DispatchFunction(a, b) stores b as first
     * and a as second; branch 15 then places a before b.
     */
    constructor(second: q2.k1_2, first: q2.k1_2) : this(kind = 15, first = first, second = second) {}

    override fun invoke(argument: Any?): Any? {
      // The kind must match the captured values' types, because each branch casts them itself; a
      // mismatch fails only here, with ClassCastException, not at construction.
      when (kind) {
        4 -> {
          val dao = first as OfferLoader
          val entities = second as List<OfferUIDataEntity>
          val connection = argument as SQLiteConnection
          // The DAO and the list are fixed when the function is built; only the connection arrives
          // per call, and it goes with the list to the adapter's x.
          dao.insertAdapter.x(
            connection,
            entities,
          )
          return Unit
        }
        5 -> {
          val dao = first as FavoritesDao
          val entity = second as OfferUIDataEntity
          val connection = argument as SQLiteConnection
          dao.insertAdapter.y(
            connection,
            entity,
          )
          return Unit
        }
        6 -> {
          val dao = first as ActionCache
          val entity = second as SiteGroupRow
          val connection = argument as SQLiteConnection
          dao.siteGroupAdapter.y(
            connection,
            entity,
          )
          return Unit
        }
        7 -> {
          val dao = first as ActionCache
          val entity = second as SearchCacheMetaEntity
          val connection = argument as SQLiteConnection
          dao.searchCacheMetaAdapter.y(
            connection,
            entity,
          )
          return Unit
        }
        8 -> {
          val dao = first as ActionCache
          val connection = second as SQLiteConnection
          val relatedRows = argument as p.q_2<*>
          // Unlike the insert kinds, this one captures the connection, and the row collection is
          // the call argument.
          dao.fetchRelationship(
            connection,
            relatedRows,
          )
          return Unit
        }
        9 -> {
          val dao = first as SearchHintsDao
          val entity = second as SearchHintEntity
          val connection = argument as SQLiteConnection
          dao.insertAdapter.y(
            connection,
            entity,
          )
          return Unit
        }
        10 -> {
          val dao = first as PromoCodeRepository
          val connection = second as SQLiteConnection
          val relatedRows = argument as p.q_2<*>
          dao.fetchRelationship(
            connection,
            relatedRows,
          )
          return Unit
        }
        11 -> {
          val dao = first as PromoCodeRepository
          val entity = second as SiteInfoEntity
          val connection = argument as SQLiteConnection
          dao.siteInfoAdapter.t(
            connection,
            entity,
          )
          return Unit
        }
        12 -> {
          val dao = first as BatchUploader
          val entities = second as List<SitesGroupEntity>
          val connection = argument as SQLiteConnection
          dao.insertAdapter.x(
            connection,
            entities,
          )
          return Unit
        }
        13 -> {
          val dao = first as BatchUploader
          val entity = second as SitesGroupEntity
          val connection = argument as SQLiteConnection
          dao.sitesGroupAdapter.t(
            connection,
            entity,
          )
          return Unit
        }
        14 -> {
          val onValue = first as (Float) -> Float
          val offsetState = second as e1.f1_2
          val coordinates = argument as q2.w_2
          // The value passed on is the d field of the chained result minus offsetState.h();
          // whatever onValue returns is dropped.
          onValue.invoke(
            q2.z_2.i(coordinates).u(coordinates, true).d - offsetState.h(),
          )
          return Unit
        }
        15 -> {
          val placeable = second as q2.k1_2
          val otherPlaceable = first as q2.k1_2
          val scope = argument as q2.j1_2
          // Both placeables get offset 0, 0 through the same q2.k call, with placeable (taken from
          // second) handed over first.
          q2.k(
            scope,
            placeable,
            0,
            0,
          )
          q2.k(
            scope,
            otherPlaceable,
            0,
            0,
          )
          return Unit
        }

        16 -> {
          val file = first as File
          val channel = second as SendChannel<Unit>
          val name = argument as String?
          if (name == file.name) {
            // trySendBlocking blocks the calling thread until the channel accepts the Unit or is
            // closed; its result is ignored.
            channel.trySendBlocking(Unit)
          }
          return Unit
        }
        23 -> {
          val composition = first as e1.z_2
          val observer = second as p.i0_2<Any?>?
          composition.A(argument)
          // When the observer is null, only the composition receives the argument.
          observer?.a(argument)
          return Unit
        }
        27 -> {
          val dao = first as HintsDao
          val entities = second as List<*>
          val connection = argument as SQLiteConnection
          dao.insertAdapter.x(
            connection,
            entities,
          )
          return Unit
        }
        28 -> {
          val dao = first as HintsTable
          val entities = second as List<*>
          val connection = argument as SQLiteConnection
          dao.insertAdapter.x(
            connection,
            entities,
          )
          return Unit
        }
        // These kinds have no branch here and throw IllegalStateException through error().
        0, 1, 2, 3, 17, 18, 19, 20, 21, 22, 24, 25, 26 -> error("DispatchFunction kind $kind is in DispatchFunctionKinds")
        else -> {
          val dao = first as CityDao
          val notifications = second as Array<PushNotificationDataEntity?>
          val connection = argument as SQLiteConnection
          val adapter = dao.insertAdapter
          // The statement is prepared once per invocation and reused for every row; OR REPLACE
          // makes SQLite replace an existing row that a new one would conflict with on a
          // uniqueness constraint.
          val statement = connection.prepare("INSERT OR REPLACE INTO `pushNotifications` (`id`,`title`,`text`,`type`,`redirectionItemId`,`imageUrl`) VALUES (?,?,?,?,?,?)")
          try {
            for (notification in notifications) {
              // Null slots are skipped, so an array holding only nulls still prepares the
              // statement and passes it to g5_2.k but writes no rows.
              if (notification == null) continue
              adapter.e(statement, notification)
              statement.step()
              // reset rewinds the statement after each step so the next row can bind its own
              // values.
              statement.reset()
            }
          } catch (failure: Throwable) {
            try {
              // Rethrowing inside this try lets the finally pass the failure to g5_2.k before the
              // failure propagates to the caller.
              throw failure
            } finally {
              g5_2.k(statement, failure)
            }
          }
          // The success path calls g5_2.k with null, so once the statement is prepared, g5_2.k is
          // reached once whether the loop finishes or fails.
          g5_2.k(statement, null)
          return Unit
        }
      }
    }
}
