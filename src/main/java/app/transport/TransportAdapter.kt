/*
 * Implements five callback interfaces in one class, with variant picking the behaviour of each
 * method. As a transform it either encodes a session event to bytes or reads from SQLite every
 * transport context that has events. As a component factory it returns executors or registrar
 * results, and mode picks Mode.DEFAULT only for variant 11. The secondary constructor fixes
 * variant 5, so apply on such an instance takes the encoding branch.
 */
package app.transport

import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import android.util.Log
import app.components.ComponentContainer
import app.contexts.TransportContext
import app.defaults.DefaultModes
import app.factory.ComponentFactory
import app.functions.QueryFunction
import app.modes.Mode
import app.modes.ModeProvider
import app.priority.Priorities
import app.providers.FailureListener
import app.sessionevents.SessionEvent
import app.sessionevents.SessionEventSource
import app.sessionevents.SessionEvents
import app.text.TextEncodings
import app.transform.Transform
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.util.concurrent.ScheduledExecutorService

/** Shared callback implementation; [variant] selects the behaviour of each method. */
class TransportAdapter(
    val variant: Int,
) : FailureListener,
    Transform,
    ComponentFactory,
    QueryFunction,
    ModeProvider {
  constructor(source: SessionEventSource) : this(5)

  override fun mode(): Mode =
    when (variant) {
      11 -> Mode.DEFAULT
      else -> DefaultModes.FALLBACK
    }

  override fun apply(input: Any?): Any? =
    when (variant) {
      5 -> {
        val encoded = SessionEvents.ENCODER.encode(input as SessionEvent)
        Log.d("FirebaseSessions", "Session Event Type: SESSION_START")
        // The encoded string is turned into bytes in the default charset.
        encoded.toByteArray(TextEncodings.DEFAULT_CHARSET)
      }
      else -> {
        // Joining on events keeps only contexts with at least one event, and distinct collapses
        // contexts that would otherwise appear once per event.
        val cursor =
          (input as SQLiteDatabase)
            .rawQuery(
              "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
              arrayOf<String>(),
            )
        val list = ArrayList<Any?>()
        try {
          while (cursor.moveToNext()) {
            val builder = TransportContext.builder()
            builder.setBackendName(cursor.getString(1))
            builder.priority = Priorities.fromValue(cursor.getInt(2))
            val extras = cursor.getString(3)
            // Extras are stored as Base64 text, flag 0 is Base64.DEFAULT, and a null column stays
            // null.
            builder.extras = if (extras == null) null else Base64.decode(extras, 0)
            list.add(builder.build())
          }
        } finally {
          cursor.close()
        }
        list
      }
    }

  /**
   * Logs the same message whatever the variant.
   */
  override fun onFailure(e: Exception) {
    Log.e("FirebaseCrashlytics", "Error fetching settings.", e)
  }

  /**
   * Variants 5, 6, 8 and above, and negatives all fall to FirebaseSessionsRegistrar.a.
   */
  override fun create(container: ComponentContainer): Any? =
    when (variant) {
      0 -> ExecutorsRegistrar.a.get() as ScheduledExecutorService
      1 -> ExecutorsRegistrar.c.get() as ScheduledExecutorService
      2 -> ExecutorsRegistrar.b.get() as ScheduledExecutorService
      3 -> DefaultExecutor.INSTANCE
      4 -> FirebaseInstallationsRegistrar.a(container)
      7 -> FirebaseSessionsRegistrar.b(container)
      else -> FirebaseSessionsRegistrar.a(container)
    }
}
