package app.sessions

import android.util.Log
import app.config.SessionConfigs
import app.datastore.CorruptionException
import app.navigation.NavDestination

/**
 * Kinds 0 and 1 of SessionMapper (R8-merged), moved whole out of app/sessions/SessionMapper.kt: they
 * read NavDestination's private impl and firebase-sessions' internal SessionConfigs (left out of the build, see build/excluded.txt).
 */
class SessionMapperKinds(
  val variant: Int,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? =
    when (variant) {
      0 -> (input as NavDestination).route.routeId
      // A corrupt session-config store is logged and replaced with SessionConfigs.Empty rather
      // than thrown.
      1 -> {
        Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", input as CorruptionException)
        SessionConfigs.Empty
      }
      else -> Unit
    }
}
