package app.di

import android.util.Log
import app.network3.ApiConfig
import io.appmetrica.analytics.impl.lp
import org.json.JSONException
import org.json.JSONObject
import ru.selvorio.App
import java.util.HashMap

/** StartupJobs' Remote Config step, left out of the build (build/excluded.txt says why). */
class StartupJobs(private val app: App) {
    suspend fun fetchRemoteConfig() {
        oa.g_2.f(app)
        val remoteConfigDefaults = ApiConfig.apiConstants

        val remoteConfig = oa.g_2.c().b(rc.j::class.java).a("firebase")
        val settingsBuilder = jg.f_2()
        if (3600L < 0L) {
            throw IllegalArgumentException(
                String.format(
                    "Fetch connection timeout has to be a non-negative number. %d is an invalid argument",
                    3600L
                )
            )
        }
        // The constant 3600 always passes the non-negative check above, so the fetch timeout is
        // set to 3600.
        settingsBuilder.a = 3600L
        val settings = jg.f_2(settingsBuilder)
        q7.a.h(remoteConfig.b, bc.i_2(1, remoteConfig, settings))

        val apiConstants = ApiConfig.apiConstants
        // Remote config defaults are stored as strings; byte arrays are decoded first.
        val defaults = HashMap<String, String>()
        // Values that are not byte arrays are stored through toString(), so every default ends up
        // as a string.
        for ((key, value) in apiConstants) {
            defaults.put(
                key,
                if (value is ByteArray) String(value) else value.toString()
            )
        }
        // If the defaults cannot be built as JSON, the error is logged and null is returned, so
        // startup continues without defaults.
        val defaultsContainer = try {
            val containerBuilder = sc.f_2.c()
            containerBuilder.a = JSONObject(defaults)
            containerBuilder.a()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            q7.a.q(null)
            null
        }
        if (defaultsContainer != null) {
            remoteConfig.e.d(defaultsContainer)
                .i(wa.i_2.INSTANCE, lp(17))
        }

        remoteConfig.a().j(rc.a(remoteConfig))

        // Install time is saved only when none is stored yet, so later launches keep the first
        // value.
        val preferences = app.metricsRepository.getInstallAndSearchTimes()
        if (preferences.first == null) app.metricsRepository.saveInstallTime(System.currentTimeMillis())
    }
}
